/*
 * Each instance dispatches on the integer kind fixed at construction: invoke casts target, and
 * usually the argument, to the types that kind expects and runs one independent action. The
 * actions include consuming a scroll delta, copying layer properties into a scope, drawing,
 * shutting down a recomposer, refreshing widget and wallpaper screens, and formatting collection
 * entries as text. No state is shared between kinds beyond the target object itself. Kinds 3 to 5
 * build new C8.i_2 objects, and any kind outside 0 to 28 falls to the final branch.
 */
package app.launcher.callbacks

import A8.i_2
import B.X_2
import C.B_2
import C.s_2
import D.A_2
import D.r_2
import F0.J_2
import F0.p_2
import M.p0_2
import M.u_2
import M.v0
import V7.m_2
import W.v_2
import W.w_2
import android.util.Log
import android.view.Choreographer
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsertableRelativeLayout
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher.OnSwipeDownListener
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity
import e0.D_2
import e0.q_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.pointer.x_2
import r0.M_2
import s8.j0_2
import u.o_2

/**
 * Single-argument callback whose behaviour is picked by [kind]; [target] is the object it acts on.
 */
class LauncherCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument's expected type depends on kind, so pairing a kind with the wrong target or
     * argument fails with ClassCastException. Most kinds return Unit; kinds 1, 3 to 5, 7, 16 to
     * 18, 20 and 25 return a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as i_2).b()
                Unit
            }

            1 -> {
                // The incoming amount is negated here and negated again on return, so the caller
                // gets back the consumed part in its own sign.
                var delta = -(argument as Number).toFloat()
                val state = target as B_2
                // A negative delta needs state.c() and a positive one needs state.a(); if that
                // check fails nothing is consumed and zero is returned.
                if (delta < 0.0f && !state.c() || delta > 0.0f && !state.a()) {
                    delta = 0.0f
                } else {
                    // Precondition: pending scroll D_3 must already lie within ±0.5 before this
                    // drag adds to it, otherwise the branch throws.
                    if (!(Math.abs(state.D_3) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll: " + state.D_3)
                    }
                    state.D_3 += delta
                    // Pending scroll is only applied once its magnitude exceeds 0.5; smaller
                    // amounts stay accumulated in D_3.
                    if (Math.abs(state.D_3) > 0.5f) {
                        val layoutInfo = state.B.getValue() as s_2
                        val pending = state.D_3
                        val scrolled = k8.a_2.C(pending)
                        val previous: s_2? = state.y
                        val canApply = layoutInfo.a(scrolled, !state.x_3)
                        // When state.y is non-null it must also accept the scrolled value; when it
                        // is null, the check on the current layout info decides alone.
                        if (if (canApply && previous != null) previous.a(scrolled, true) else canApply) {
                            state.e(layoutInfo, state.x_3, true)
                            state.T.setValue(Unit)
                            // state.j receives the part of pending that state.e consumed, taken as
                            // the value captured before the call minus what remains in D_3.
                            state.j(pending - state.D_3, layoutInfo)
                        } else {
                            state.K?.j()
                            state.j(pending - state.D_3, state.i())
                        }
                    }
                    // Leftover above 0.5 is removed from the result and cleared. Example: argument
                    // 10 gives delta −10; if 3 of it remains unapplied, D_3 is −3, delta becomes
                    // −7 and 7 is returned.
                    if (!(Math.abs(state.D_3) <= 0.5f)) {
                        delta -= state.D_3
                        state.D_3 = 0.0f
                    }
                }
                -delta
            }

            2 -> {
                // The packed value is unwrapped and stored in the target's e as a fresh M0.k.
                val packed = (argument as M0.k).a
                (target as C8.d_2).e.setValue(M0.k(packed))
                Unit
            }

            // Kinds 3 to 5 return a new C8.i_2 that carries the same kind number and the target.
            3 -> C8.i_2(3, target as C8.a_2)

            4 -> C8.i_2(4, target as r_2)

            5 -> C8.i_2(5, target as A_2)

            6 -> {
                val scope = argument as D_2
                val transform = target as G8.i_2
                // Target fields are copied into the scope through its setters; transform.b and
                // transform.d are each split into two values by helper calls.
                scope.f(M_2.b(transform.b))
                scope.g(M_2.c(transform.b))
                scope.d(transform.g)
                val offset = transform.d
                scope.i(d0.c_2.d(offset))
                scope.l(d0.c_2.e(offset))
                scope.h(transform.h)
                Unit
            }

            7 -> {
                val request = argument as J_2
                // The request is copied with its first field set to null and all others kept; the
                // value of the resulting call is returned.
                val plainRequest = J_2(null, request.b, request.c, request.d, request.e)
                (target as p_2).a(plainRequest).getValue()
            }

            8 -> {
                val drawScope = argument as g0.d_2
                e0.B_2.l(drawScope, target as e0.z_2, q_2.g, 7, 28)
                Unit
            }

            9 -> {
                val drawScope = argument as g0.d_2
                drawScope.v(target as e0.A_2, q_2.g, 1.0f, g0.f_2.b, null, 7)
                Unit
            }

            10 -> {
                // Unregisters the target frame callback from the Choreographer held in M.A_2.y.
                M.A_2.y.removeFrameCallback(target as Choreographer.FrameCallback)
                Unit
            }

            11 -> {
                val cause = argument as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val recomposer = target as v0
                // Under the lock in recomposer.b: with a job present, the state goes to
                // ShuttingDown, the job is cancelled, o is cleared and a completion handler
                // carrying the cause is registered. Without a job, the cancellation is stored in d
                // and the state goes straight to ShutDown.
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    if (job != null) {
                        recomposer.r.l(null, p0_2.ShuttingDown)
                        job.e(cancellation)
                        recomposer.o = null
                        (job as j0_2).S(false, true, X_2(recomposer, 13, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.r.l(null, p0_2.ShutDown)
                    }
                }
                Unit
            }

            12 -> {
                (target as u_2).y(argument)
                Unit
            }

            13 -> {
                (target as O.d_2).add(argument)
                Unit
            }

            14 -> {
                val layout = target as InsertableRelativeLayout
                if (layout.swipeDownEnabled) {
                    val mContext = layout.mContext
                    mContext as OnSwipeDownListener
                }
                Unit
            }

            15 -> {
                val layout = target as InsettableFrameLayout
                if (layout.swipeDownEnabled) {
                    val mContext = layout.mContext
                    mContext as OnSwipeDownListener
                }
                Unit
            }

            16 -> {
                val canBeSaved = (target as V.i_2).c
                // When c is null every value is accepted; otherwise c decides.
                if (canBeSaved != null) canBeSaved.a(argument) else true
            }

            // Printing the collection itself as "(this Collection)" stops endless recursion when a
            // collection contains itself.
            17 -> if (argument === (target as V7.a_2)) "(this Collection)" else argument.toString()

            18 -> {
                val entry = argument as Map.Entry<*, *>
                val map = target as V7.e_2
                val builder = StringBuilder()
                val key = entry.key
                // Produces "key=value" with the same self-reference guard on both sides. Example:
                // entry ("a", 1) gives "a=1".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            19 -> {
                val observer = target as w_2
                // Reads are ignored while observer.c is set. Otherwise, under lock h, a read set
                // is created lazily for the current scope and registered in f, and the argument is
                // then recorded with the current token; scopeMap.b must be non-null or !! throws.
                if (!observer.c) {
                    synchronized(observer.h as O.h_2) {
                        val scopeMap = observer.j as v_2
                        val scope: Any = scopeMap.b!!
                        val token = scopeMap.d
                        var reads: o_2? = scopeMap.c
                        if (reads == null) {
                            reads = o_2()
                            scopeMap.c = reads
                            scopeMap.f.j(scope, reads)
                        }
                        scopeMap.d(argument, token, scope, reads)
                    }
                }
                Unit
            }

            20 -> {
                (argument as a0.c_2).z0(target as A2.i_2)
                // Always reports true after handing the target to z0.
                true
            }

            21 -> {
                val scope = argument as D_2
                val layer = target as e0.G_2
                // Properties set directly on the scope OR a dirty bit into scope.x only when the
                // value changes. Example: a new shadow elevation sets 0x20, and an unchanged one
                // leaves x alone.
                scope.f(layer.K)
                scope.g(layer.L)
                scope.c(layer.M)
                scope.i(layer.N)
                scope.l(layer.O)
                val shadowElevation = layer.P
                if (scope.D != shadowElevation) {
                    scope.x = scope.x or 0x20
                    scope.D = shadowElevation
                }
                val rotationX = layer.Q
                if (scope.G != rotationX) {
                    scope.x = scope.x or 0x100
                    scope.G = rotationX
                }
                val rotationY = layer.R
                if (scope.H != rotationY) {
                    scope.x = scope.x or 0x200
                    scope.H = rotationY
                }
                scope.d(layer.S)
                val cameraDistance = layer.T
                if (scope.J != cameraDistance) {
                    scope.x = scope.x or 0x800
                    scope.J = cameraDistance
                }
                scope.h(layer.U)
                val shape = layer.V
                if (scope.L != shape) {
                    scope.x = scope.x or 0x2000
                    scope.L = shape
                }
                val clip = layer.W
                if (scope.M != clip) {
                    scope.x = scope.x or 0x4000
                    scope.M = clip
                }
                val renderEffect: Any? = null
                if (renderEffect != null) {
                    scope.x = scope.x or 0x20000
                }
                val ambientShadowColor = layer.X
                // Colours are compared through q_2.c and the compositing strategy through e0.B_2.o
                // rather than with !=.
                if (!q_2.c(scope.E, ambientShadowColor)) {
                    scope.x = scope.x or 0x40
                    scope.E = ambientShadowColor
                }
                val spotShadowColor = layer.Y
                if (!q_2.c(scope.F, spotShadowColor)) {
                    scope.x = scope.x or 0x80
                    scope.F = spotShadowColor
                }
                val compositingStrategy = layer.Z
                if (!e0.B_2.o(scope.N, compositingStrategy)) {
                    scope.x = scope.x or 0x8000
                    scope.N = compositingStrategy
                }
                Unit
            }

            22 -> {
                val graphicsLayer = argument as app.ui.binding.B_2
                val node = target as i0.b_2
                // The layer is installed first, and only then is the optional listener i notified
                // with the same layer.
                node.g(graphicsLayer)
                val listener = node.i
                listener?.invoke(graphicsLayer)
                Unit
            }

            23 -> {
                val widget = argument as AppWidget
                val fragment = target as AppWidgetsFragment
                // A widget id is allocated from the fragment's widget host before the widget is
                // added.
                fragment.addWidget(AppWidgetsFragment.allocateWidgetId(fragment.widgetHost, widget), widget)
                Unit
            }

            24 -> {
                val list = argument as List<WidgetItem>?
                if (list != null) {
                    val activity = target as UpdateWidgetsActivity
                    for (item in list) {
                        val manager = activity.appWidgetManager
                        item.info = manager?.getAppWidgetInfo(item.id)
                    }
                    val adapter = activity.widgetsAdapter
                    if (adapter != null) {
                        val items = adapter.items
                        items.clear()
                        items.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
                Unit
            }

            25 -> {
                val list = ArrayList<LauncherItem>()
                val result = target as SuggestionsResult
                // Resets launcherItems to a new empty list and returns the same result object.
                result.launcherItems = list
                result
            }

            26 -> {
                // A null argument throws at !!; an empty list leaves the screen unchanged.
                val list = (argument as List<LauncherItem>?)!!
                if (list.isNotEmpty()) {
                    val screen = target as HiddenAppScreen
                    screen.appItems.clear()
                    val appItems = screen.appItems
                    // Keeps only entries with itemType 0 that belong to another package, orders
                    // them with m_2.B0, then rebuilds the screen from its hidden packages.
                    val apps = list.filter { it.itemType == 0 }
                    val otherApps = apps.filter { it.packageName != screen.packageName }
                    appItems.addAll(m_2.B0(otherApps, A0.d_2(11)))
                    Log.d(screen.tag, "onCreate: :" + appItems.size)
                    screen.submitItems(screen.buildItems(screen.hiddenPackages))
                }
                Unit
            }

            27 -> {
                val list = (argument as List<Nothing>?)!!
                // An empty list never overwrites the existing appList.
                if (list.isNotEmpty()) {
                    (target as SettingsActivity).appList = list
                }
                Unit
            }

            28 -> {
                val list = argument as List<WallpaperItem?>?
                val activity = target as WallpaperSettingActivity
                // Stored even when null; the rest only runs for a non-null list.
                activity.wallpapers = list
                if (list != null) {
                    // The slider adapter is a lateinit property; it is only updated once created.
                    val adapterReady = try {
                        activity.imageSliderAdapter
                        true
                    } catch (e: UninitializedPropertyAccessException) {
                        false
                    }
                    if (adapterReady) {
                        // An empty list is replaced by a single blank WallpaperItem, so the slider
                        // still gets one page; the status text is VISIBLE (0) only for a non-empty
                        // list and GONE (8) otherwise.
                        if (list.isEmpty()) {
                            val placeholder = ArrayList<WallpaperItem?>()
                            placeholder.add(WallpaperItem())
                            activity.wallpapers = placeholder
                        }
                        val imageSliderAdapter = activity.imageSliderAdapter
                        (imageSliderAdapter.differ as androidx.recyclerview.widget.g_2).b(activity.wallpapers)
                    }
                    val view = activity.binding.txtWallpaperStatus
                    view.setVisibility(if (list.isNotEmpty()) 0 else 8)
                    val binding = activity.binding
                    // Selects the first wallpaper matching either the home or the lock id; if none
                    // matches, −1 is passed to the pager.
                    val index = list.indexOfFirst { item ->
                        item != null && item.homeId == activity.homeWallpaperId ||
                                item != null && item.lockId == activity.lockWallpaperId
                    }
                    binding.wallpaperPager.setCurrentItem(index)
                }
                Unit
            }

            else -> {
                val cause = argument as Throwable?
                val owner = target as x_2
                // Notifies z with the cause, then clears z so a later call finds nothing to
                // notify.
                owner.z?.g(cause)
                owner.z = null
                Unit
            }
        }
    }
}
