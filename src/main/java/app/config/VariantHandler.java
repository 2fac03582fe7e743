/*
 * Dispatches several unrelated callback interfaces on one int that is fixed at construction. Each
 * interface method switches on that int and sends any value it does not list to its default
 * branch. Variants 3 and 4 map a double through two mutually inverse piecewise curves. Variants 0
 * and 1 parse JSON objects into ThreadInfo and BinaryImage, and variant 0 hands frame lists to a
 * new instance with variant 2, which falls through to ModelParser.readObject. Variant 6 turns a
 * StackFrame into UTF-8 bytes, variants 7 and 9 pick a registrar factory, and the insets branches
 * pad a view; no state is shared beyond the final variant.
 */
package app.config;

import events.SettingsEvent;

import app.transport.model.JsonDecoder;

import transforms.ValueTransform;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import crashlytics.persistence.IconViewBinding;

import graphicscompat.Insets;

import report.BinaryImage;
import report.StackFrame;
import report.ThreadInfo;

import colorspace.ColorSpaceFunction;

import codecs.ProtoCodecs;

import runtime.NullChecks;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.WindowInsetsCompat;

import listeners.SettingsEventListener;

import text.Strings;

// One class serving several callback interfaces; the variant picks the behaviour.
public final class VariantHandler implements CategoryViewModel, ColorSpaceFunction, JsonDecoder, ValueTransform, SettingsEventListener, OnApplyWindowInsetsListener {
    /**
     * Never changes after construction, so an instance behaves the same on every call; a value
     * that a method's switch does not list, such as 5 in transform, takes that method's default
     * branch.
     */
    public final int variant;

    public VariantHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Values other than 3 and 4 pass through unchanged. Both curves work on the magnitude and
     * restore the sign with copySign, so -0.5 maps to the negative of what 0.5 maps to and 0 stays
     * 0.
     */
    @Override
    public double transform(double input) {
        switch (this.variant) {
            case 3: {
                // Brightness transfer: gamma-like non-linear encoding
                double d = Math.abs(input);
                double d2;
                // Above the threshold the power curve applies; below it the result is a straight
                // line, d divided by the small constant (0.001 gives about 0.01292). Example: 0.5
                // gives 0.5^0.41667 ≈ 0.7492, minus 0.05213 is 0.6971, and divided by 0.94787 is
                // about 0.7354.
                if (d >= 0.0031308049535603718d) {
                    d = Math.pow(d, 0.4166666666666667d) - 0.05213270142180095d;
                    d2 = 0.9478672985781991d;
                } else {
                    d2 = 0.07739938080495357d;
                }
                return Math.copySign(d / d2, input);
            }
            case 4: {
                // Brightness inverse: inverse gamma-like transfer
                double d = Math.abs(input);
                // Inverse of variant 3: 0.7354 gives 0.94787 × 0.7354 + 0.05213 ≈ 0.7492, and
                // 0.7492^2.4 ≈ 0.5. The cut at 0.04045 is where variant 3's linear piece ends
                // (0.0031308 / 0.0773994 ≈ 0.04045), so small values are only scaled by the
                // constant.
                double d2 = d >= 0.04045 ? Math.pow(0.9478672985781991d * d + 0.05213270142180095d, 2.4d) : d * 0.07739938080495357d;
                return Math.copySign(d2, input);
            }
            default:
                return input;
        }
    }


    /**
     * Variant 6 serializes a StackFrame; every other variant, 10 included, returns the string form
     * of a CharSequence, failing through NullChecks on null and with ClassCastException on any
     * other type.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 6: {
                StackFrame stackFrame = (StackFrame) obj;
                // Reading ProtoCodecs.INSTANCE here throws NullPointerException if that field is
                // null, before any encoding happens.
                ProtoCodecs.INSTANCE.getClass();
                // ModelParser.ENCODER yields a String whose UTF-8 bytes are the result, so callers
                // get a byte array rather than text.
                return ModelParser.ENCODER.encode(stackFrame).getBytes(Charset.forName("UTF-8"));
            }
            case 10: {
                int i = LauncherHomePage.lastPosition;
                NullChecks.requireNonNullParameterName("obj", obj);
                return ((CharSequence) obj).toString();
            }
            default: {
                int i2 = LauncherHomePage.lastPosition;
                NullChecks.requireNonNullParameterName("obj", obj);
                return ((CharSequence) obj).toString();
            }
        }
    }

    /**
     * Only variant 9 routes to TransportRegistrar; variant 7 and every other value route to
     * FirebaseInstallationsRegistrar, and the binding is passed on untouched.
     */
    @Override
    public final Object create(IconViewBinding IconViewBinding) {
        int i = this.variant;
        return i != 7 ? i != 9 ? FirebaseInstallationsRegistrar.a(IconViewBinding) : TransportRegistrar.a(IconViewBinding) : FirebaseInstallationsRegistrar.a(IconViewBinding);
    }

    /**
     * The event argument is never read; each branch reads a static field and returns, so a call
     * changes no state in this class.
     */
    public final void handleSettingsEvent(SettingsEvent adminView) {
        switch (this.variant) {
            case 8: {
                int i = AppWidgetsFragment.DEFAULT_FLAGS;
                return;
            }
            default: {
                int i2 = WallpaperSettingActivity.DEFAULT_POSITION;
                return;
            }
        }
    }

    /**
     * Variant 0 yields ThreadInfo, 1 yields BinaryImage, and any other value delegates the whole
     * value to ModelParser.readObject. The reader must be positioned at an object; the parsing
     * branches leave it just past the closing brace.
     */
    @Override
    public final Object decode(JsonReader jsonReader) throws IOException {
        switch (this.variant) {
            case 0: {
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                List list = null;
                // Keys may come in any order; unknown keys are skipped with skipValue so their
                // nested values are consumed, and a repeated key keeps its last value.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "importance":
                            importance = jsonReader.nextInt();
                            continue;
                        case "frames":
                            // Each element of frames is read by a handler with variant 2, which
                            // takes decode's default branch, so frames hold whatever
                            // ModelParser.readObject builds.
                            List frames = ModelParser.readList(jsonReader, new VariantHandler(2));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            list = frames;
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // Missing fields are gathered after the object closes so one exception names them
                // all; with only name present the message is "Missing required properties:
                // importance frames".
                String str2 = name == null ? " name" : "";
                if (importance == null) {
                    str2 = str2.concat(" importance");
                }
                if (list == null) {
                    str2 = Strings.append(str2, " frames");
                }
                if (str2.isEmpty()) {
                    return new ThreadInfo(name, importance, list);
                }
                throw new IllegalStateException("Missing required properties:".concat(str2));
            }
            case 1: {
                jsonReader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "uuid":
                            // The uuid value arrives as Base64 text and is decoded into a String
                            // in StackFrame.CHARSET. It is the one optional field: it is left out
                            // of the required check below and may stay null.
                            uuid = new String(Base64.decode(jsonReader.nextString(), 2), StackFrame.CHARSET);
                            continue;
                        case "size":
                            size = jsonReader.nextLong();
                            continue;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // Same rule as variant 0: an object holding only size and uuid fails with "Missing
                // required properties: baseAddress name".
                String str3 = baseAddress == null ? " baseAddress" : "";
                if (size == null) {
                    str3 = str3.concat(" size");
                }
                if (name == null) {
                    str3 = Strings.append(str3, " name");
                }
                if (str3.isEmpty()) {
                    return new BinaryImage(baseAddress, size, name, uuid);
                }
                throw new IllegalStateException("Missing required properties:".concat(str3));
            }
            default:
                return ModelParser.readObject(jsonReader);
        }
    }

    /**
     * Every variant behaves the same way and differs only in which static field it reads. Each
     * sets the view's padding from the insets for type mask 7 and returns the insets object it was
     * given, unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.variant) {
            case 12: {
                int i = AppLibraryScreen.DEFAULT_SCREEN_CODE;
                NullChecks.requireNonNullParameterName("v", view);
                Insets insets = windowInsetsCompat.mImpl.getInsets(7);
                NullChecks.requireNonNullValue("getInsets(...)", insets);
                // setPadding overwrites any padding the view already had, so padding set in layout
                // is lost once insets arrive, and a side with an inset of 0 ends with zero
                // padding.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 13: {
                int i2 = ChangeAppScreen.DEFAULT_SCREEN_CODE;
                NullChecks.requireNonNullParameterName("v", view);
                Insets insets2 = windowInsetsCompat.mImpl.getInsets(7);
                NullChecks.requireNonNullValue("getInsets(...)", insets2);
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                return windowInsetsCompat;
            }
            case 14: {
                int i3 = ChangeLayoutScreen.DEFAULT_SCREEN_CODE;
                NullChecks.requireNonNullParameterName("v", view);
                Insets insets3 = windowInsetsCompat.mImpl.getInsets(7);
                NullChecks.requireNonNullValue("getInsets(...)", insets3);
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsetsCompat;
            }
            case 15: {
                int i4 = GeneralSettingActivity.DEFAULT_FLAGS;
                NullChecks.requireNonNullParameterName("v", view);
                Insets insets4 = windowInsetsCompat.mImpl.getInsets(7);
                NullChecks.requireNonNullValue("getInsets(...)", insets4);
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return windowInsetsCompat;
            }
            case 16: {
                int i5 = HiddenAppScreen.DEFAULT_FLAGS;
                NullChecks.requireNonNullParameterName("v", view);
                Insets insets5 = windowInsetsCompat.mImpl.getInsets(7);
                NullChecks.requireNonNullValue("getInsets(...)", insets5);
                view.setPadding(insets5.left, insets5.top, insets5.right, insets5.bottom);
                return windowInsetsCompat;
            }
            default: {
                int i6 = WallpaperSettingActivity.DEFAULT_POSITION;
                NullChecks.requireNonNullParameterName("v", view);
                Insets insets6 = windowInsetsCompat.mImpl.getInsets(7);
                NullChecks.requireNonNullValue("getInsets(...)", insets6);
                view.setPadding(insets6.left, insets6.top, insets6.right, insets6.bottom);
                return windowInsetsCompat;
            }
        }
    }

}
