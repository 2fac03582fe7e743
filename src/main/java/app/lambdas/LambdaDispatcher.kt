/*
 * Runs one of twelve bodies for each two-argument call, picked by the tag fixed at construction:
 * tags 0 through 10 each have their own body, and any other tag falls to the last one. The bodies
 * cover several jobs. Some are composer-driven content steps that first check the p2 bits. Some
 * are measure steps that take a scope and constraints. Others handle the crop screen setup,
 * pointer and zoom callbacks, widget list row binding, and float value updates. Tag 1 creates a
 * tag 0 dispatcher and hands it on, so those two bodies rely on each other's argument order.
 * Several bodies write state outside the call: tag 2 updates carrier.c, tag 5 replaces the shared
 * aspectRatios list and may rewrite the saved crop data, tag 10 writes second.x, and the last body
 * writes first.x.
 */
package app.lambdas

import M.A0_2
import M.Q0_2
import M.j0_2
import actions.ActivityAction
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import binding.WidgetsItemsHolderBinding
import com.android.cropper.CropActivity
import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.model.OutlineType
import com.android.cropper.model.RatioData
import com.android.cropper.model.RectCropShape
import com.android.cropper.model.ShapeData
import com.android.cropper.model.aspectRatios
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItemsHolder
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.MultiActionClickListener
import com.google.android.gms.internal.ads.td
import com.google.android.material.textview.MaterialTextView
import crop.CropSettings
import listeners.MultiActionLongClickListener
import widgets.WidgetsListAdapter

/**
 * Two-argument function object whose body is chosen by [tag]; [first] and [second] hold the
 * values captured for that body.
 */
class LambdaDispatcher(
    val first: Any?,      // primary captured object
    val tag: Int,         // selects which body invoke() runs
    val second: Any?,     // secondary captured object / callback
) : i8.j(2), h8.e_2 {

    /**
     * Builds the same dispatcher with the arguments reordered, so that a U.a_2 given as the middle
     * argument becomes first and the value given first becomes second.
     */
    constructor(second: Any?, first: U.a_2, tag: Int) : this(first, tag, second)

    /**
     * Each tag casts p1, p2, first and second to fixed types. Passing values of other types for a
     * tag throws ClassCastException. Only tags 1 and 3 return a computed value; every other tag
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, but only tags 5 and 6 use it.
        val emptyModifier = Y.l_2.b
        return when (tag) {

            // Calls first as an h8.f_2 with second as a B.r_2. Tag 1 builds its inner dispatcher
            // in exactly that shape.
            0 -> {
                // p2 and 0xb keeps bits 0, 1 and 3. Only a masked result of exactly 2 (from p2 of
                // 2 or 6, for example) can take the P() path, and only if B() also returns true. A
                // p2 of 3 masks to 3 and always goes to the else branch.
                val composer = p1 as M.p_2
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    (first as h8.f_2).e(second as B.r_2, composer, 0)
                }
                // Unit is returned on both paths.
                Unit
            }

            // Wraps the measure step in a tag 0 dispatcher, then passes the wrapped result to
            // second.
            1 -> {
                val scope = p1 as r0.S_2
                val constraints = (p2 as M0.a_2).a
                // The registration is built from the same constraints and scope that are later
                // passed to second.
                val registration = B.r_2(constraints, scope)

                val rememberedLambda = first as U.a_2
                // Tag 0 casts its first to h8.f_2 and its second to B.r_2. Passing
                // rememberedLambda first and registration second keeps those casts valid.
                val inner = LambdaDispatcher(rememberedLambda, 0, registration)
                // The numeric key and the true flag are passed through to U.a_2 unchanged.
                val wrapped = scope.y(Unit, U.a_2(-1945019079, inner, true))

                (second as r0.C_2).a(scope, wrapped, constraints)
            }

            // Draws the item whose key is carrier.a, keeping carrier.c as a cached index.
            2 -> {
                val composer = p1 as M.p_2

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // factory.b is invoked on every pass to get the current holder, so the index
                    // check below always runs against fresh contents.
                    val factory = first as D.s_2
                    val holder = factory.b.invoke() as C.k
                    val carrier = second as D.r_2
                    var idx = carrier.c
                    val key = carrier.a
                    // The cached index is stale when it is out of range or points at another key
                    if (idx >= holder.c() || !holder.d(idx).equals(key)) {
                        // Falls back to a lookup by key. A result of -1 means the key is absent
                        // and leaves carrier.c unchanged. For example, carrier.c = 5 with
                        // holder.c() = 3 forces this lookup. If the lookup returns 1, carrier.c
                        // becomes 1, and later calls skip the lookup as long as the key stays at
                        // index 1.
                        idx = holder.d.b(key)
                        if (idx != -1) carrier.c = idx
                    }
                    // W, h and w bracket the two outcomes. When present, the item is drawn at idx;
                    // otherwise q receives the value h returned.
                    val present = idx != -1
                    composer.W(present)
                    val h1 = composer.h(present)
                    if (present) a.a_2.d(holder, factory.a, idx, carrier.a, composer, 0)
                    else composer.q(h1)
                    composer.w()
                    // Runs whether or not the key was found, always with the key and the carrier.
                    M.q_2.c(key, A8.g_2(4, carrier), composer)
                }
                Unit
            }

            // Wraps factory and scope in a D.y_2, then passes it together with a fresh M0.a_2
            // built from the same constraints to second. The result is cast to r0.D_2 and
            // returned.
            3 -> {
                val scope = p1 as r0.S_2
                val constraints = (p2 as M0.a_2).a
                val factory = first as D.s_2
                val measureScope = D.y_2(factory, scope)
                (second as h8.e_2).invoke(measureScope, M0.a_2(constraints)) as r0.D_2
            }

            // Builds a V.i_2 between U and t, stores it in holder.b, and only then calls first
            // with the holder.
            4 -> {
                val composer = p1 as M.p_2

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.U(15454635)
                    // An empty argument array is passed, so no extra inputs feed this call.
                    val holderValue = P8.l_2.H(arrayOf<Any?>(), V.i_2.d, V.j.y, composer, 4) as V.i_2
                    // Overwrites c on the value returned above with whatever composer.m yields for
                    // V.m_2.a.
                    holderValue.c = composer.m(V.m_2.a) as V.k
                    composer.t(false)
                    val holder = second as D.O_2
                    holder.b.setValue(holderValue)
                    (first as h8.f_2).e(holder, composer, 8)
                }
                Unit
            }

            // Sets up the crop screen: it finds the window, keeps the S3.a_2 value, fixes the
            // aspect ratio list, patches saved crop data, then lays out the content.
            5 -> {
                val composer = p1 as M.p_2

                // This is the negated form of the tag 0 check, so the work sits in the if branch
                // and P() in the else.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.B()) {
                    S3.c_2.b
                    composer.U(-715745933)
                    composer.U(1009281237)
                    val localView: Q0_2 = u0.L_2.f
                    (composer.m(localView) as View).parent
                    // Walks the context chain up to the hosting activity's window
                    var context: Context = (composer.m(localView) as View).context
                    // window stays null when the context chain ends without reaching an Activity,
                    // for example when a plain Context is not a ContextWrapper.
                    var window: Window? = null
                    while (true) {
                        if (context is Activity) {
                            window = context.window
                            break
                        }
                        if (context !is ContextWrapper) {
                            break
                        }
                        // Unwraps one layer per pass. The loop ends at the first Activity or at
                        // the first context that is not a ContextWrapper.
                        context = context.baseContext
                    }
                    composer.t(false)
                    val rootView = composer.m(u0.L_2.f) as View
                    composer.U(511388516)
                    // Using or instead of || evaluates both g calls on every pass, even when the
                    // first one returns true.
                    val changed = composer.g(rootView) or composer.g(window)
                    var statusBar = composer.K()
                    // The S3.a_2 value is rebuilt and stored with g0 only when rootView or window
                    // changed, or when K() returns M.l_2.a. Otherwise the value read back is
                    // reused.
                    if (changed || statusBar === M.l_2.a) {
                        statusBar = S3.a_2(rootView, window)
                        composer.g0(statusBar)
                    }
                    composer.t(false)
                    val localStatusBar = statusBar as S3.a_2
                    composer.t(false)

                    val activity = first as CropActivity
                    val settings = second as CropSettings
                    // The status bar value, activity and settings are passed together to M.q_2.e.
                    M.q_2.e(C.n_2(localStatusBar, activity, settings, 2), composer)

                    // isNullOrEmpty is true when cropSettings is null, its aspectRatios is null,
                    // or the list is empty. In any of those cases the four defaults are used.
                    if (activity.cropSettings?.aspectRatios.isNullOrEmpty()) {
                        aspectRatios = ArrayList()
                        // The defaults get ids 1 to 4. Three are ShapeData; the fourth is a
                        // RatioData with ratio 1.0 and a RectCropShape.
                        val forma_retangulo = ShapeData(1, activity.getString(2131951711), 2131230992, shapeImg = 2131231104)
                        val forma_oval = ShapeData(2, activity.getString(2131951710), 2131230992, shapeImg = 2131230985)
                        val forma_transformada = ShapeData(3, activity.getString(2131951707), 2131230958, shapeImg = 2131230959)
                        val forma_original = RatioData(4, activity.getString(2131951712), 2131230992, 1.0f, RectCropShape(0, "Rect"))
                        aspectRatios = arrayListOf<BaseAspectRatioData>(forma_retangulo, forma_oval, forma_transformada, forma_original)
                    } else {
                        // Each configured entry is copied into a new shared list, in the same
                        // order.
                        aspectRatios = ArrayList()
                        val info = activity.cropSettings
                        if (info != null) {
                            for (aspectRatio in info.aspectRatios ?: emptyList()) {
                                aspectRatios.add(
                                    when (aspectRatio.outlineType) {
                                        OutlineType.ImageMask -> {
                                            // An ImageMask entry that is not a ShapeData throws
                                            // ClassCastException here.
                                            val shapeData = aspectRatio as ShapeData
                                            ShapeData(shapeData.id, shapeData.title, shapeData.img, shapeData.ratioValue, shapeData.shapeImg)
                                        }
                                        else -> {
                                            // Every non-ImageMask entry is rebuilt with a
                                            // RectCropShape(0, "Rect") outline, whatever outline
                                            // it had before.
                                            RatioData(aspectRatio.id, aspectRatio.title, aspectRatio.img, aspectRatio.ratioValue, RectCropShape(0, "Rect"))
                                        }
                                    }
                                )
                            }
                        }
                    }

                    // The lines below can change the activity's saved crop data in place.
                    val cropInfo = activity.cropSettings?.cropDataSaved
                    if (cropInfo != null) {
                        // first throws NoSuchElementException when no entry has this title. That
                        // lookup runs whenever saved data exists, even if the check below is
                        // false.
                        val forma_oval = aspectRatios.first { it.title == activity.getString(2131951707) }
                        // Rewrites the saved data only when it holds id 3 together with the title
                        // "Oval". All six fields are then copied from the matched entry, and the
                        // type is set to "ImageMask".
                        if ((activity.cropSettings?.cropDataSaved?.cropAspectRatioId == 3) && (activity.cropSettings?.cropDataSaved?.cropOutlineTitle == "Oval")) {
                            activity.cropSettings?.cropDataSaved?.cropAspectRatioId = forma_oval.id
                            activity.cropSettings?.cropDataSaved?.aspectRatio = forma_oval.aspectRatio.value
                            activity.cropSettings?.cropDataSaved?.cropAspectRatioImg = forma_oval.img
                            activity.cropSettings?.cropDataSaved?.cropOutlineId = forma_oval.cropOutline.id
                            activity.cropSettings?.cropDataSaved?.cropOutlineTitle = forma_oval.cropOutline.title
                            activity.cropSettings?.cropDataSaved?.cropOutlineType = "ImageMask"
                        }
                    }

                    // Column layout hosting the crop screen content
                    composer.U(-483455358)
                    // The measure policy is built from B.g_2.c and Y.b_2.C for this column.
                    val measurePolicy = B.s_2.a(B.g_2.c, Y.b_2.C, composer)
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap: j0_2 = composer.p()
                    val nodeFactory = t0.i_2.b
                    val skippableContent = r0.N_2.h(emptyModifier)
                    // If a_3 is not an M.d_2, M.q_2.D() is called and a NullPointerException is
                    // thrown before any node is emitted.
                    if (composer.a_3 !is M.d_2) {
                        M.q_2.D()
                        throw NullPointerException()
                    }
                    composer.X()
                    // When O is true, a node is created with nodeFactory; otherwise j0() is
                    // called.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    M.q_2.N(composer, t0.i_2.e, measurePolicy)
                    M.q_2.N(composer, t0.i_2.d, localMap)
                    val setCompositeKeyHash = t0.i_2.f
                    // The key hash is written when O is true or when the stored value differs from
                    // compositeKeyHash.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i.C_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    skippableContent.e(A0_2(composer), composer, 0)
                    composer.U(2058660585)
                    // settings is the only input passed to the content call.
                    com.bumptech.glide.c_2.i(settings, composer, 8)
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                } else {
                    composer.P()
                }
                Unit
            }

            // Builds an action from the state with code 0 and passes it to K.p_2.a. The content is
            // made from the bundle through U.f_2.b.
            6 -> {
                val composer = p1 as M.p_2

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.b(emptyModifier, 0)
                    val state = first as c.k
                    val onClick = ActivityAction(state, 0)
                    val bundle = second as CropSettings

                    K.p_2.a(
                        onClick,
                        modifier,
                        false,
                        null,
                        null,
                        U.f_2.b(composer, 217258677, B.d0_2(2, bundle)),
                        composer,
                        196656
                    )
                }
                Unit
            }

            // Turns a float zoom delta into a scale. For example, a delta of 100 gives 100 * 0.004
            // + 1 = 1.4, which is passed to u with the bounds 0.1 and 2.0.
            7 -> {
                val receiver = p1 as o0.o_2
                val zoomDelta = (p2 as Number).toFloat()
                // The position comes from second, not from p1.
                val position = (second as o0.o_2).c
                val scaleFactor = d7.a_2.u(zoomDelta * 0.004f + 1.0f, 0.1f, 2.0f)
                val callback = first as h8.c_2
                callback.invoke(G8.f_2(position, scaleFactor))
                // a() is called on the receiver only after the callback has received the position
                // and scale.
                receiver.a()
                Unit
            }

            // Binds one list row. A section gets a title, icon and click listener. An items holder
            // gets one inflated child per widget.
            8 -> {
                val view = p1 as View
                (p2 as Number).toInt()
                val info = first as WidgetsListItem
                val holder = second as WidgetsListAdapter
                // Any info that is neither a section nor an items holder leaves the view
                // untouched.
                if (info is WidgetsListSection) {
                    val binding = td.c(view)
                    val title = info.appTitle
                    val titleView = binding.B as MaterialTextView
                    titleView.text = title
                    titleView.setTextColor(a1.b_2.a(holder.context, 2131100482))
                    (binding.A as SquareImageView).setImageDrawable(info.appIcon)
                    // Uses code 3, so the click is routed through the adapter together with this
                    // section.
                    val listener = MultiActionClickListener(holder, 3, info)
                    (binding.z as RelativeLayout).setOnClickListener(listener)
                } else if (info is WidgetsListItemsHolder) {
                    val binding = WidgetsItemsHolderBinding.bind(view)
                    val iconLayout = binding.widgetsContainer as LinearLayout
                    // Clearing the container and resetting the scroll position stops a reused row
                    // from keeping the previous widgets or offset.
                    iconLayout.removeAllViews()
                    (binding.scrollView as HorizontalScrollView).scrollX = 0
                    info.widgets.forEachIndexed { index, widget ->
                        val context = holder.context
                        // This single dimension is used as both the width and the height of every
                        // preview.
                        val current_height = context.resources.getDimension(2131166089).toInt()
                        // The item is inflated without a parent, so it is only attached to the
                        // container after all three child views are found.
                        val newView = LayoutInflater.from(context).inflate(2131558496, null, false)
                        val missingId: Int
                        // The image, the size text and the title are looked up in that order. The
                        // first one missing decides missingId.
                        val widgetView = a.a_2.p(newView, 2131362646) as ImageView?
                        if (widgetView != null) {
                            val itemRoot = newView as RelativeLayout
                            val widgetSizeView = a.a_2.p(newView, 2131362655) as MaterialTextView?
                            if (widgetSizeView != null) {
                                val widgetTitleView = a.a_2.p(newView, 2131362656) as MaterialTextView?
                                if (widgetTitleView != null) {
                                    iconLayout.addView(itemRoot)
                                    // Only the last widget gets an end margin
                                    val mais_um_icone = if (index == info.widgets.size - 1) context.resources.getDimension(2131165382).toInt() else 0
                                    widgetTitleView.text = widget.widgetTitle
                                    widgetTitleView.setTextColor(a1.b_2.a(context, 2131100482))
                                    // A shortcut shows a fixed string. Any other widget shows its
                                    // cell size, for example widthCells 4 and heightCells 2 give
                                    // "4 x 2".
                                    widgetSizeView.text = if (widget.isShortcut) context.getString(2131952042) else "${widget.widthCells} x ${widget.heightCells}"
                                    widgetSizeView.setTextColor(a1.b_2.a(context, 2131100482))
                                    val layoutParams = widgetView.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.marginStart = context.resources.getDimension(2131165382).toInt()
                                    layoutParams.marginEnd = mais_um_icone
                                    layoutParams.width = current_height
                                    layoutParams.height = current_height
                                    val preview = widget.widgetPreviewImage
                                    // The preview is loaded through the application context into
                                    // widgetView.
                                    com.bumptech.glide.b_2.d(context.applicationContext).a(Drawable::class.java).I(preview).a(L3.g_2().e(v3.l_2.a) as L3.g_2).H(widgetView)
                                    // A click uses code 2 and a long click uses code 1, both with
                                    // the widget.
                                    itemRoot.setOnClickListener(MultiActionClickListener(holder, 2, widget))
                                    itemRoot.setOnLongClickListener(MultiActionLongClickListener(holder, 1, widget))
                                    // Ends this widget's pass so the throw below is skipped; the
                                    // next widget is then handled.
                                    return@forEachIndexed
                                }
                                missingId = 2131362656
                            } else {
                                missingId = 2131362655
                            }
                        } else {
                            missingId = 2131362646
                        }
                        // Reached only when a child view is missing. The exception names the
                        // resource of the first missing view.
                        throw NullPointerException("Missing required view with ID: " + newView.resources.getResourceName(missingId))
                    }
                }
                Unit
            }

            // Reads the boolean from first each pass. W, h and w bracket the branch: when the
            // value is true, second is invoked with the composer and 0; otherwise q receives the
            // value h returned.
            9 -> {
                val composer = p1 as M.p_2

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val checked = (first as r0.q_2).f.getValue() as Boolean
                    composer.W(checked)
                    val h1 = composer.h(checked)
                    if (checked) {
                        (second as h8.e_2).invoke(composer, 0)
                    } else {
                        composer.q(h1)
                    }
                    composer.w()
                }
                Unit
            }

            // The change and first are passed to p0.c_2.a, then a() is called on the change. Only
            // after that is the offset written to second.x.
            10 -> {
                val change = p1 as o0.o_2
                val offset = (p2 as d0.c_2).a
                p0.c_2.a(first as p0.b_2, change)
                change.a()
                (second as i8.r_2).x = offset
                Unit
            }

            else -> {
                // Moves first.x by what second.a returns for the distance from the current x. For
                // example, x = 10 and value = 30 pass 20 to a, and x becomes a(20) + 10. The
                // second float is read and then ignored.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val targetObj = first as i8.p_2
                val start = targetObj.x
                targetObj.x = (second as z.d0_2).a(value - start) + start
                Unit
            }
        }
    }
}
