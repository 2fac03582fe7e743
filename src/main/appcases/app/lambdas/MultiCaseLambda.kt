/*
 * Implements a two-argument function object whose body is chosen by arity, with captured as the
 * one object that body reads. Arities 1, 2 and 10 take a Composer and an int of change flags and
 * emit Compose UI: a full-size Surface for the crop screen, a themed vector Icon, and a zoomable
 * Glide image of the stored wallpaper. Arity 9 takes a launcher item and a Boolean and, on the
 * hidden-apps screen, starts a background update of that item. Any other arity throws
 * IllegalStateException, so each caller must pair an arity with a captured object of the type its
 * branch casts to.
 */
package app.lambdas

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestBuilder
import crop.CropSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.saket.telephoto.zoomable.glide.ZoomableGlideImage
import android.net.Uri
import android.util.Log
import com.android.cropper.CropActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen
import cropper.CropperCore
import app.home.UpdateItemHidden
import app.settings2.WallpaperImageLambda

/**
 * Merged lambda: [arity] selects which body [invoke] runs, [captured] is the value that body closes over.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
public class MultiCaseLambda(@JvmField public val arity: Int, @JvmField public val captured: Any?) : Function2<Any?, Any?, Any?> {
  /**
   * Each branch casts p1, p2 and captured to fixed types, so a wrong pairing fails with
   * ClassCastException at the first cast; every branch that returns gives Unit.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (arity) {
      1 -> {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        // The body runs unless the flags masked with 11 equal 2 while the composer is skipping;
        // for example flags 2 while skipping jumps to the group end, but flags 3 gives 3 and 11 =
        // 3, which differs from 2, so the Surface is emitted.
        if ((flags and 11) != 2 || !composer.skipping) {
            val crop = captured as CropActivity
            val preview = crop.cropperCore
            // With no cropperCore nothing is emitted; otherwise the background colour comes from
            // the preview's surface style, and the body receives default CropSettings when the
            // activity holds none.
            if (preview != null) composeIn(composer) { Surface(Modifier.fillMaxSize().background(colorResource(preview.surfaceStyle.colorRes), RectangleShape)) {
                ComposeBody(LambdaDispatcher(crop, 5, crop.cropSettings ?: CropSettings())) } }
        } else composer.skipToGroupEnd()
        return Unit
      }
      2 -> {
        val composer = p1 as Composer; val flags = (p2 as Number).toInt()
        if ((flags and 11) != 2 || !composer.skipping) {
            val crop = captured as CropperCore
            val iconRes = crop.iconStyle.iconRes
            // The LocalContext read supplies the resources and theme that, with the icon resource
            // and the current configuration, form the four inputs checked for change below.
            composer.startReplaceableGroup(44534090); val context = composer.consume(LocalContext) as android.content.Context
            val resources = context.resources
            val theme = context.theme
            val inputs = arrayOf<Any?>(iconRes, resources, theme, resources.configuration)
            composer.startReplaceableGroup(-568225417)
            var key = false
            // The key ORs the changed result of every input, so a change in any one of the four
            // forces a fresh inflation.
            for (input in inputs) key = key or composer.changed(input)
            val cached = composer.rememberedValue()
            // inflate the vector resource again only when the resource, theme or configuration changed
            val svg = if (key || cached === Composer.Empty) { val tv = android.util.TypedValue(); resources.getValue(iconRes, tv, true)
                // Before inflating, the XML is advanced to its first start tag; a document that
                // ends first raises XmlPullParserException, and the parser is closed either way.
                val parser = resources.getXml(iconRes); try { var depth = parser.next()
                while (depth != 2 && depth != 1) depth = parser.next(); if (depth != 2) throw org.xmlpull.v1.XmlPullParserException("No start tag found") } finally { parser.close() }
                // The inflated ImageVector is stored as the remembered value, so later passes with
                // unchanged inputs reuse it instead of parsing again.
                val image = ImageVector.vectorResource(theme, resources, iconRes); composer.updateRememberedValue(image); image } else cached
            // These two end calls close the groups in reverse order of the two starts above; they
            // must stay paired with them or the composer's group structure no longer matches.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The tint comes from the same icon style as the resource, and the content description
            // is a string resource read from the current context.
            composeIn(composer) { Icon(svg as ImageVector, LocalContext.current.resources.getString(2131951706), tint = colorResource(crop.iconStyle.tintRes)) }
        } else composer.skipToGroupEnd()
        return Unit
      }
      9 -> {
        val launcherItem = p1 as LauncherItem
        val price = p2 as Boolean
        val screen = captured as HiddenAppScreen
        // only update while the app list is not scrolling
        if (screen.getBinding().hiddenAppRecyclerView.scrollState == 0) {
            // The Boolean argument is logged as the item's new status and is then passed on,
            // together with the item id, to the update job.
            Log.d(screen.className, "setAdapter: updateAppStatus id:" + launcherItem.id + " status:" + price)

            val viewModel = screen.mainViewModel
            val id = launcherItem.id
            // The update runs on the IO dispatcher inside the view model's scope, so it follows
            // that view model's lifetime rather than the screen's; it is only started while the
            // list is at rest.
            @Suppress("UNCHECKED_CAST") viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateItemHidden(viewModel, price, id, null) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
      }
      10 -> {
        val composer = p1 as Composer; val flags = (p2 as Number).toInt()
        if ((flags and 11) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(-492369756)
            var state = composer.rememberedValue()
            // The ContentScale state is created once with Crop as its start value and structural
            // equality, then remembered, so later recompositions read the same state object.
            if (state === Composer.Empty) { state = mutableStateOf(ContentScale.Crop, structuralEqualityPolicy()); composer.updateRememberedValue(state) }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST") val bgState = state as MutableState<ContentScale>
            val this1 = captured as WallpaperScreen
            val file = this1.wallpaperUri
            // Without a stored wallpaper URI string nothing is drawn; otherwise the string is
            // parsed and shown centred with the remembered content scale.
            if (file != null) {
              val data1 = Uri.parse(file)
              val alignment = Alignment.Center
              val icon = bgState.value
              // Each callback builds a new WallpaperImageLambda over the screen on every call,
              // with 0 for the offset callback and 1 for the request-builder callback, whose
              // result is cast back to a Drawable request builder.
              composeIn(composer) { ZoomableGlideImage(data1, null, Modifier, alignment, icon,
                  { offset -> WallpaperImageLambda(this1, 0).invoke(offset) },
                  { builder -> @Suppress("UNCHECKED_CAST") (WallpaperImageLambda(this1, 1).invoke(builder) as RequestBuilder<Drawable>) }) } }
        } else composer.skipToGroupEnd()
        return Unit
      }
      // the library arities (0, 3-8, 11 and above) are kept out of the build: MultiCaseLambdaLibraryCases.kt.txt
      else -> throw IllegalStateException("MultiCaseLambda: no app body for arity $arity")
    }
  }
}
