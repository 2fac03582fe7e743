package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.graphics.Bitmap;
import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app under Robolectric the way Android does (README: "Start the app"): the manifest's
 * launcher activity with the Application, or the activity / intent action given by -Dapp.activity /
 * -Dapp.action. Follows the activities each screen starts (up to -Dapp.follow, default 3), prints
 * the text the last screen shows and writes its screenshot to -Dapp.shot (target/screen.png).
 * -Dapp.install=com.example.mail:Mail,com.example.maps:Maps installs launchable apps first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        for (String app : System.getProperty("app.install", "").split(",")) {
            if (!app.isEmpty()) install(app.split(":")[0], app.contains(":") ? app.split(":")[1] : app);
        }
        Intent intent = new Intent(System.getProperty("app.action", Intent.ACTION_MAIN));
        String activity = System.getProperty("app.activity", "");
        if (!activity.isEmpty()) {
            intent.setClassName(RuntimeEnvironment.getApplication(), activity.startsWith(".")
                    ? RuntimeEnvironment.getApplication().getPackageName() + activity : activity);
        } else {
            if (intent.getAction().equals(Intent.ACTION_MAIN)) intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            intent.setPackage(null);
            intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        // frames come with the clock (idleMainLooper below), not at once: an endless animation
        // (the crop screen's progress spinner) would otherwise never let the looper go idle
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Activity shown = null;
        int follow = Integer.getInteger("app.follow", 3);
        while (intent != null && follow-- >= 0) {
            System.out.println("app: starting " + intent);
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(cls, intent).setup().get();
            // the screens load on background threads: let them post their results for a while
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            // several at once (startActivities): Robolectric hands the top one out first
            intent = Shadows.shadowOf(shown).getNextStartedActivity();
            while (Shadows.shadowOf(shown).getNextStartedActivity() != null) { }
            if (intent != null && intent.getComponent() == null) {
                System.out.println("app: " + shown.getClass().getSimpleName() + " sent " + intent);
                intent = null;
            }
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("app: showing " + shown.getClass().getName());
        print(root, "  ");
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bmp = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // A window that shows the wallpaper (the home screen) is drawn over it, as on a device.
        if ((shown.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0) {
            Drawable wallpaper = WallpaperManager.getInstance(shown).peekDrawable();
            if (wallpaper != null) {
                wallpaper.setBounds(0, 0, 1080, 2340);
                wallpaper.draw(canvas);
            } else {
                canvas.drawColor(Color.BLACK);
            }
        }
        root.draw(canvas);
        String shot = System.getProperty("app.shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("app: screenshot " + shot);
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }

    /** An installed launchable app, as the package manager and LauncherApps report it. */
    private static void install(String pkg, String label) {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg;
        ai.name = pkg + ".Main";
        ai.applicationInfo = pi.applicationInfo;
        ai.nonLocalizedLabel = label;
        pi.activities = new ActivityInfo[]{ai};
        Shadows.shadowOf(app.getPackageManager()).installPackage(pi);
        Object internal = new LauncherActivityInfoInternal(ai, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), lai);
    }
}
