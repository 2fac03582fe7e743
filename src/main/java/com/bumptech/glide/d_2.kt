/*
 * Holds a grab bag of static helpers in a companion object, plus an abstract set of instance hooks
 * that subclasses fill in. The non-UI helpers cover several jobs: building a store delegate on an
 * IO scope, suppressing layout with an old-API fallback, getting the cookie manager, checking
 * permissions against app ops, comparing and testing equality with nulls allowed, checking index
 * ranges, appending to a string builder, converting an SVG-style elliptical arc into cubic Bézier
 * segments, and reading a finished future. The crop UI helpers all follow one composer protocol:
 * open a restart group, build content through remembered values and node or effect calls, close
 * the group, and attach a restart block that holds every argument. The companion flag y is shared
 * state: the first failed reflective-era call clears it, and from then on the fallback is skipped
 * for every view group in the process.
 */
package com.bumptech.glide

import adsinternal.AdsRuntime
import adslog.AdsLog
import adsutil.AdsUtils
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.graphics.Path
import android.os.Binder
import android.os.Build
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import animspec.AnimationSpecs
import animspec.DefaultSpec
import animspec.TimedSpec
import box.BoxPolicies
import builder.CropBuilder
import com.android.cropper.model.CropOutline
import com.android.cropper.settings.CropProperties
import com.android.cropper.settings.CropStyle
import com.google.android.gms.internal.ads.dJ
import contexts.ContextOps
import coroutines.DispatcherHolder
import coroutines.JobHandle
import coroutines.ScopeFactory
import cropcontrol.CropController
import cropstate.CropMemory
import app.crop.AnimatedCropContent
import cropui.AnimatedCropRestart
import cropui.CropBoxRestart
import cropui.CropEffect
import cropui.CropEffectRestart
import app.crop.CropImageContent
import cropui.CropImageRestart
import cropui.CropListener
import cropui.CropOverlay
import dispatch.BackgroundDispatcher
import futures.PendingFuture
import geometry.CropArea
import graphics.CropBitmap
import graphics.Origins
import graphics.Shapes
import groups.KeyHashUpdate
import host.HostedContent
import host.HostedContentRestart
import imagelayer.ImageLayer
import images.ImageComposables
import items.ItemEntry
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import measure.LayoutPolicy
import measure.Materializers
import modes.ActionModeHandle
import navigation.RouteState
import node.KeyHashSetter
import node.NodeFactory
import node.NodeSetters
import observe.StateCollectors
import permissions.AppOpsApi29
import permissions.AppOpsCompat
import platform.Locals
import runtime.ComposerMarkers
import runtime.GroupComposer
import runtime.LocalValueMap
import runtime.MutableValue
import runtime.NodeApplier
import runtime.RestartScope
import runtime.RuntimeHelpers
import runtime.StructuralPolicy
import runtime.UpdaterScope
import scopes.ContextScope
import screens.ScreenEntry
import store.DefaultMigrations
import store.StoreDelegate
import storecore.CorruptionHandler
import support.SharedHelpers
import text.TextBuilders
import transition.EnterSpec
import transition.ScaleSpec
import transition.TransitionDefaults
import transition.TransitionSpec
import ui.Alignments
import ui.BoxAlignment
import ui.EmptyModifier
import ui.UiModifier
import units.Metrics
import util.Helpers
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ExecutionException

/**
 * The instance half of the class mixes abstract hooks with open hooks that default to false, null
 * or doing nothing, so a subclass only overrides the ones it supports.
 */
abstract class d_2 {
    companion object {
        @JvmField
        var x_3: Long = 0

        /** Whether suppressLayout can still be called below API 29. */
        @JvmField
        var y = true

        /**
         * Every call creates its own job and combines it with the IO dispatcher into a fresh
         * scope, so stores built by separate calls do not share a job.
         */
        @JvmStatic
        fun D(name: String, corruptionHandler: CorruptionHandler?): StoreDelegate {
            val migrations: DefaultMigrations = DefaultMigrations.instance
            val dispatcher: BackgroundDispatcher = DispatcherHolder.io
            val job: JobHandle = ScopeFactory.newJob()
            // The job is combined with the dispatcher before the scope is created, so the store's
            // coroutines run on the IO dispatcher under this job.
            val scope: ContextScope = ScopeFactory.newScope(ContextOps.combine(dispatcher, job))
            return StoreDelegate(name, corruptionHandler, migrations, scope)
        }

        @JvmStatic
        fun I(group: ViewGroup, suppress: Boolean) {
            // On API 29 and above suppressLayout is public, so it is called directly with no
            // guard.
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (y) {
                try {
                    // Below API 29 the call is tried only while y is still true.
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    // Clearing the shared flag means a single NoSuchMethodError turns off the
                    // fallback for every later call below API 29, so the error is caught at most
                    // once per process.
                    y = false
                }
            }
        }

        /** Returns null in root or system processes. */
        @JvmStatic
        fun J(): CookieManager? {
            val adsUtils: AdsUtils = AdsRuntime.instance.utils
            val myUid = android.os.Process.myUid()
            // UID 0 is root and UID 1000 is the Android system UID, and both get null before the
            // WebView cookie store is touched.
            if (myUid == 0 || myUid == 1000) {
                return null
            }
            // Any Throwable from getInstance, such as a missing or broken WebView provider, is
            // logged and reported under a fixed tag, and the caller then sees null just as in the
            // root case.
            return try {
                CookieManager.getInstance()
            } catch (e: Throwable) {
                AdsLog.error("Failed to obtain CookieManager.", e)
                AdsRuntime.instance.errorReporter.report("ApiLevelUtil.getCookieManager", e)
                null
            }
        }

        /**
         * Shows the crop source image and passes a remembered boolean state, plus all crop
         * settings, into the image's content lambda. The quality argument does not reach the
         * content, and the restart block passes 1 in its place.
         */
        @JvmStatic
        fun a(
            modifier: UiModifier?,
            bitmap: CropBitmap?,
            description: String?,
            style: CropStyle?,
            cropProperties: CropProperties,
            quality: Int,
            crop: Boolean,
            zoomEnabled: Boolean,
            rotationEnabled: Boolean,
            cropBuilder: CropBuilder,
            onCropStart: () -> Unit,
            onHashUpdate: (Any?) -> Unit,
            onCropResult: ((Any?, Any?, Any?) -> Unit)?,
            listener: CropListener?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            // The key opens the restart group that endRestartGroup closes further down, and the
            // restart block attached there replays this call when the group is invalidated.
            composer.startRestartGroup(-408820172)
            // Clearing bits 16 to 18 removes one parameter's change slot before the flags are
            // passed on. For example, 0x7FFFF becomes 0x0FFFF.
            val changedMasked = changed and 0x70000.inv()
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // On the first composition the composer returns its empty marker, so a false state is
            // created and stored. Later recompositions get the same state object back, and toggles
            // inside the content survive recomposition.
            if (remembered == ComposerMarkers.empty) {
                remembered = RuntimeHelpers.createState(false, StructuralPolicy.instance)
                composer.updateRememberedValue(remembered)
            }
            // Closes the replaceable group opened just before rememberedValue, and must come
            // before the state is used so the group nesting stays balanced.
            composer.end(false)
            val state = remembered as MutableValue
            // The flag expression moves bits 7 to 9 of the masked flags into bits 13 to 15 and
            // adds fixed bits. For example, 0x100 shifted by 6 is 0x4000, which survives the
            // 0xe000 mask.
            ImageComposables.image(
                Helpers.prepareModifier(modifier), bitmap, null, cropProperties.contentScale, description, 0.0f, null, 1, false,
                ComposableLambdas.create(
                    composer, 184222534,
                    CropImageContent(
                        bitmap, cropProperties, zoomEnabled, changedMasked, rotationEnabled, onHashUpdate, cropBuilder,
                        crop, onCropStart, listener, defaults, style, null, state
                    )
                ),
                composer, ((changedMasked shl 6) and 0xe000) or 0x36000040
            )
            // A null scope means nothing in this group can be restarted on its own, so no restart
            // block is kept.
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CropImageRestart(
                    modifier, bitmap, description, style, cropProperties, 1, crop, zoomEnabled, rotationEnabled,
                    cropBuilder, onCropStart, onHashUpdate, null, listener, changed, defaults
                )
            }
        }

        /**
         * Hosts a screen entry's content, with modifier, route state and content lambda, and skips
         * the whole body when none of its inputs changed.
         */
        @JvmStatic
        fun b(
            entry: ScreenEntry?,
            modifier: UiModifier?,
            routeState: RouteState?,
            content: ((Any?, Any?) -> Unit)?,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(2002163445)
            var dirty: Int
            // Each parameter has a 3-bit slot in the flags. When the caller left a slot at zero,
            // the composer is asked, and the slot gets 4 if the value changed or 2 if it is the
            // same.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(entry)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same slot logic for the modifier, shifted by three bits: 32 if changed, 16 if the
            // same.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Same slot logic for the route state, with 256 if changed and 128 if the same.
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(routeState)) 256 else 128)
            }
            // The content slot adds 2048 or 1024, and after masking with 0x16db the result must
            // equal 1170 = 2|16|128|1024, which means every slot reports the same value and bit 0
            // is clear. If only the entry changed, 4 replaces 2, the 4 falls outside the mask, the
            // result is 1168, and the body recomposes.
            if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(content)) 2048 else 1024) else dirty) and 0x16db) == 1170 &&
                composer.isSkipping()
            ) {
                // When skipping, the composer jumps past the group's recorded content, and the
                // earlier output is reused unchanged.
                composer.skipToGroupEnd()
            } else {
                // The entry is passed to HostedContent wrapped in a remembered MutableValue rather
                // than as the raw parameter.
                val latestEntry: MutableValue = RuntimeHelpers.rememberLatest(entry, composer)
                SharedHelpers.provideContent(
                    ComposableLambdas.create(composer, -1488997347, HostedContent(routeState, modifier, content, latestEntry)),
                    composer, 6
                )
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HostedContentRestart(entry, modifier, routeState, content, changed)
            }
        }

        /**
         * Runs the crop as a side effect tied to the active flag. It keeps a remembered CropMemory
         * and hands the effect the current activity, bitmap, area, outline and callbacks.
         */
        @JvmStatic
        fun c(
            cropBuilder: CropBuilder?,
            active: Boolean,
            controller: CropController?,
            bitmap: CropBitmap?,
            area: CropArea?,
            outline: CropOutline?,
            onStart: (() -> Unit)?,
            onResult: ((Any?, Any?) -> Unit)?,
            metrics: Metrics?,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-289720263)
            // The unchecked cast throws ClassCastException when the local context is not an
            // Activity, for example when it is a wrapper context.
            val activity = composer.consume(Locals.context) as Activity
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // A CropMemory is created only on the first composition and then reused, so state the
            // effect writes into it lasts across recompositions.
            if (remembered == ComposerMarkers.empty) {
                remembered = CropMemory()
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            val memory = remembered as CropMemory
            val key: Boolean = active
            // Only active is given as the effect key, so the other arguments are captured when the
            // effect starts rather than acting as keys.
            RuntimeHelpers.launchEffect(
                composer,
                CropEffect(active, area, cropBuilder, memory, bitmap, outline, activity, metrics, controller, onStart, onResult, null),
                key
            )
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CropEffectRestart(
                    cropBuilder, active, controller, bitmap, area, outline, onStart, onResult, metrics, changed
                )
            }
        }

        /**
         * Builds a box with a background-colored rectangle and animates the crop content into view
         * when visible turns true.
         */
        @JvmStatic
        fun d(
            modifier: UiModifier?,
            visible: Boolean,
            bitmap: CropBitmap?,
            width: Float,
            height: Float,
            imageWidth: Int,
            imageHeight: Int,
            outline: CropOutline?,
            style: CropStyle?,
            area: CropArea?,
            backgroundColor: Long,
            cropBuilder: CropBuilder?,
            onCropResult: ((Any?, Any?, Any?) -> Unit)?,
            composer: GroupComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-1316253647)
            // The background modifier is built from the layout object, the color and a rectangle
            // shape, and it becomes this box's own modifier.
            val background: UiModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.b, backgroundColor, Shapes.rectangle
            )
            composer.startReplaceableGroup(733328855)
            val policy: LayoutPolicy = BoxPolicies.rememberPolicy(Alignments.start, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals: LocalValueMap = composer.currentLocalMap()
            val factory: NodeFactory = NodeSetters.factory
            val materializer: ComposableBlock = Materializers.of(background)
            // Node creation is allowed only when the composition builds a node tree. Any other
            // applier goes to the failure helper before a node is started.
            if (composer.applier !is NodeApplier<*>) {
                RuntimeHelpers.failInvalidApplier()
            }
            composer.startNode()
            // A new layout node is created while inserting. Otherwise the existing node at this
            // position is reused, and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeProperty(composer, NodeSetters.setMeasurePolicy, policy)
            RuntimeHelpers.setNodeProperty(composer, NodeSetters.setLocals, locals)
            val setKeyHash: KeyHashSetter = NodeSetters.setKeyHash
            // The key hash is written on insert or when the stored hash differs, which avoids a
            // redundant write on ordinary recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
            }
            // Applies the background modifier to the node that was just set up. This must happen
            // after the node exists and before any child content is emitted.
            materializer.invoke(UpdaterScope(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val tween: TimedSpec = AnimationSpecs.tween(500, 6, null)
            val defaultSpec: DefaultSpec = TransitionDefaults.defaultSpec
            val origin = Origins.center
            // Scales the crop box in from zero when it becomes visible.
            androidx.compose.animation.a_2.b(
                visible, null,
                EnterSpec(TransitionSpec(null, null, ScaleSpec(0.0f, origin, tween), false, null, 55)), null, null,
                ComposableLambdas.create(
                    composer, 1756949139,
                    AnimatedCropContent(
                        modifier, bitmap, width, height, imageWidth, imageHeight, outline, style, backgroundColor, area,
                        cropBuilder, onCropResult, changed, changed1
                    )
                ),
                composer, ((changed shr 3) and 0xe) or 0x30180
            )
            // The four end calls close, in reverse order, the content group, the node, and the two
            // replaceable groups opened above. Reordering them would unbalance the composer's
            // group stack.
            composer.end(false)
            composer.end(true)
            composer.end(false)
            composer.end(false)
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AnimatedCropRestart(
                    modifier, visible, bitmap, width, height, imageWidth, imageHeight, outline, style, area,
                    backgroundColor, cropBuilder, onCropResult, changed, changed1
                )
            }
        }

        /**
         * Lays out a centered box holding the image layer with the crop overlay on top, and feeds
         * the overlay the current value collected from the crop builder's state flow.
         */
        @JvmStatic
        fun f(
            modifier: UiModifier?,
            bitmap: CropBitmap?,
            width: Float,
            height: Float,
            imageWidth: Int,
            imageHeight: Int,
            outline: CropOutline?,
            style: CropStyle?,
            backgroundColor: Long,
            area: CropArea?,
            cropBuilder: CropBuilder?,
            onCropResult: ((Any?, Any?, Any?) -> Unit)?,
            composer: GroupComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(1116215679)
            val alignment: BoxAlignment = Alignments.centered
            composer.startReplaceableGroup(733328855)
            val emptyModifier: EmptyModifier = EmptyModifier.instance
            // The centered alignment is remembered as the box's measure policy, and the box itself
            // gets an empty modifier, so any sizing comes from the children.
            val policy: LayoutPolicy = BoxPolicies.rememberPolicy(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals: LocalValueMap = composer.currentLocalMap()
            val factory: NodeFactory = NodeSetters.factory
            val materializer: ComposableBlock = Materializers.of(emptyModifier)
            if (composer.applier !is NodeApplier<*>) {
                RuntimeHelpers.failInvalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeProperty(composer, NodeSetters.setMeasurePolicy, policy)
            RuntimeHelpers.setNodeProperty(composer, NodeSetters.setLocals, locals)
            val setKeyHash: KeyHashSetter = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
            }
            materializer.invoke(UpdaterScope(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val shifted = changed shr 6
            // The flags keep the modifier slot in bits 1 to 3 and move bits 13 to 15 and 16 to 18
            // down by six. For example, 0x2000 shifted is 0x80, which passes the 0x380 mask.
            ImageLayer.draw(
                modifier, bitmap, imageWidth, imageHeight, composer,
                (changed and 0xe) or 0x40 or (shifted and 0x380) or (shifted and 0x1c00)
            )
            // Both style and cropBuilder are asserted non-null here, so a null for either throws
            // NullPointerException before the overlay is drawn.
            val drawOverlay = style!!.drawOverlay
            val strokeWidth = style.strokeWidth
            // The flags move bits 28 to 30 into 7 to 9, bits 19 to 21 into 10 to 12, bits 25 to 27
            // into 13 to 15, and bits 4 to 6 of changed1 into 25 to 27, then add bit 24.
            CropOverlay.draw(
                androidx.compose.foundation.layout.c_2.c(width, height), drawOverlay, area, outline, backgroundColor,
                StateCollectors.collect(cropBuilder!!.state.flow, composer),
                strokeWidth, cropBuilder, onCropResult, composer,
                ((changed shr 21) and 0x380) or 0x1000000 or ((changed shr 9) and 0x1c00) or
                    ((changed shr 12) and 0xe000) or (0xe000000 and (changed1 shl 21))
            )
            composer.end(false)
            composer.end(true)
            composer.end(false)
            composer.end(false)
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CropBoxRestart(
                    modifier, bitmap, width, height, imageWidth, imageHeight, outline, style, backgroundColor, area,
                    cropBuilder, onCropResult, changed, changed1
                )
            }
        }

        /**
         * Appends one element, using the transform when given. Otherwise a CharSequence or null is
         * appended as is, a Char is appended as a character, and anything else goes through
         * toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun g(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform(element))
            } else if (element == null || element is CharSequence) {
                // StringBuilder.append of a null CharSequence writes the text "null", so null
                // elements still produce output.
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString() as CharSequence)
            }
        }

        /**
         * Rounds up before calling the shared round helper. For example, 2.1 becomes 3.0 and -2.1
         * becomes -2.0 first, so the helper gets a whole number.
         */
        @JvmStatic
        fun h(value: Float): Int {
            return SharedHelpers.round(Math.ceil(value.toDouble()).toFloat())
        }

        /**
         * Checks a half-open range. Bounds are tested first, so (-1, 2, 4) and (2, 5, 4) throw
         * IndexOutOfBoundsException, while (3, 1, 4) passes that test and throws
         * IllegalArgumentException. An empty range such as (2, 2, 4) passes both checks.
         */
        @JvmStatic
        fun i(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    TextBuilders.build("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                        .toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(TextBuilders.concat(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        /** Checks a permission together with its app op: 0 granted, -1 denied, -2 denied by the app op. */
        @JvmStatic
        fun j(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // -1 is PackageManager.PERMISSION_DENIED, and in that case the result stays -1 with no
            // app-op lookup.
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                // A permission with no matching app op skips the app-op check, so a granted
                // permission returns 0 at once.
                val op = AppOpsCompat.permissionToOp(permission)
                if (op != null) {
                    // When the context has no package name, the first package registered for this
                    // UID is used. If there are none, the method returns -1 even though the
                    // permission itself was granted.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    var mode: Int
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        // On API 29 and above the op is checked for the calling UID first. Only if
                        // that gives mode 0, which is AppOpsManager.MODE_ALLOWED, is it checked
                        // again for this process's own UID and op package name.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = AppOpsApi29.manager(context)
                            mode = AppOpsApi29.checkOp(manager, op, Binder.getCallingUid(), packageName)
                            if (mode == 0) {
                                mode = AppOpsApi29.checkOp(manager, op, myUid, AppOpsApi29.opPackageName(context))
                            }
                        } else {
                            // Below API 29 the proxy-op note through the compat helper decides the
                            // mode.
                            mode = AppOpsCompat.noteProxyOp(
                                AppOpsCompat.systemService(context, AppOpsManager::class.java), op, packageName
                            )
                        }
                    } else {
                        mode = AppOpsCompat.noteProxyOp(
                            AppOpsCompat.systemService(context, AppOpsManager::class.java), op, packageName
                        )
                    }
                    // Any mode other than allowed, including ignored, errored or default, is
                    // reported as -2, which separates app-op denial from permission denial.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        /**
         * Compares values with nulls allowed and null sorting first. For example, (null, 5) gives
         * -1, (5, null) gives 1, and two identical references, including two nulls, give 0 without
         * calling compareTo.
         */
        @JvmStatic
        fun <T : Comparable<*>> m(first: T?, second: T?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        /** Appends an elliptical arc from (x0, y0) to (x1, y1) as cubic Bézier segments. */
        @JvmStatic
        fun o(
            path: Path,
            x0: Float,
            y0: Float,
            x1: Float,
            y1: Float,
            rx: Float,
            ry: Float,
            rotation: Float,
            largeArc: Boolean,
            sweep: Boolean
        ) {
            // The endpoints are rotated by the negative rotation and divided by the radii, so the
            // ellipse becomes a unit circle and the center can be found with circle geometry.
            val radians = Math.toRadians(rotation.toDouble())
            val cos = Math.cos(radians)
            val sin = Math.sin(radians)
            var startX = x0.toDouble()
            var startY = y0.toDouble()
            val radiusX = rx.toDouble()
            val x0p = (startY * sin + startX * cos) / radiusX
            val radiusY = ry.toDouble()
            val y0p = (startY * cos + -x0 * sin) / radiusY
            val endYd = y1.toDouble()
            val x1p = (endYd * sin + x1 * cos) / radiusX
            val y1p = (endYd * cos + -x1 * sin) / radiusY
            val dx = x0p - x1p
            val dy = y0p - y1p
            val two = 2.0
            val midX = (x0p + x1p) / two
            val midY = (y0p + y1p) / two
            val distSq = dy * dy + dx * dx
            // Coincident endpoints give an empty arc, so nothing is appended to the path.
            if (distSq == 0.0) {
                return
            }
            // On a unit circle the half-chord must be at most 1, so the squared chord must be at
            // most 4. For example, a squared chord of 4 gives disc 0, which puts the center at the
            // midpoint as a half circle.
            val disc = 1.0 / distSq - 0.25
            if (disc < 0.0) {
                // Radii too small for the endpoints: scale them up and retry.
                val scale = (Math.sqrt(distSq) / 1.99999).toFloat()
                o(path, x0, y0, x1, y1, rx * scale, ry * scale, rotation, largeArc, sweep)
                return
            }
            val root = Math.sqrt(disc)
            val scaledDx = dx * root
            val scaledDy = root * dy
            val centerXp: Double
            val centerYp: Double
            // The center sits off the chord midpoint, perpendicular to the chord by root times the
            // chord. The two flags being equal or different picks which side, and that chooses
            // between the large and small arc.
            if (largeArc == sweep) {
                centerXp = midX - scaledDy
                centerYp = midY + scaledDx
            } else {
                centerXp = midX + scaledDy
                centerYp = midY - scaledDx
            }
            var startAngle = Math.atan2(y0p - centerYp, x0p - centerXp)
            var sweepAngle = Math.atan2(y1p - centerYp, x1p - centerXp) - startAngle
            // The sweep's sign is forced to match the sweep flag by shifting it a full turn. For
            // example, with sweep true a raw -π/2 becomes 3π/2.
            if (sweep != (sweepAngle >= 0.0)) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586
                } else {
                    sweepAngle += 6.283185307179586
                }
            }
            // The center is scaled back by the radii and rotated by the positive rotation, which
            // gives the real path coordinates.
            val scaledCx = centerXp * radiusX
            val scaledCy = centerYp * radiusY
            val centerX = scaledCx * cos - scaledCy * sin
            val centerY = scaledCy * cos + scaledCx * sin
            val four = 4.0
            // Splits the arc so each step spans at most about a quarter of pi. For example, a
            // sweep of pi gives 4 segments. The absolute value is taken before the ceiling, so a
            // negative sweep gets as many segments as a positive one. A zero sweep gives no segments.
            val segments = Math.ceil(Math.abs(sweepAngle * four / 3.141592653589793)).toInt()
            val cosTheta = Math.cos(radians)
            val sinTheta = Math.sin(radians)
            val cosStart = Math.cos(startAngle)
            val sinStart = Math.sin(startAngle)
            val negRadiusX = -radiusX
            val negRxCos = negRadiusX * cosTheta
            val rySin = radiusY * sinTheta
            // derivX and derivY are the ellipse's tangent at the start angle, and each segment's
            // first control point is taken along this tangent.
            var derivX = negRxCos * sinStart - rySin * cosStart
            val negRxSin = negRadiusX * sinTheta
            val ryCos = radiusY * cosTheta
            var derivY = cosStart * ryCos + sinStart * negRxSin
            // Every segment covers the same angle, so the error of each Bézier piece stays within
            // the same bound.
            val step = sweepAngle / segments
            var index = 0
            while (index < segments) {
                val angle = startAngle + step
                val sinAngle = Math.sin(angle)
                val cosAngle = Math.cos(angle)
                val endX = radiusX * cosTheta * cosAngle + centerX - rySin * sinAngle
                val endY = ryCos * sinAngle + (radiusX * sinTheta * cosAngle + centerY)
                val endDerivX = negRxCos * sinAngle - rySin * cosAngle
                val endDerivY = cosAngle * ryCos + sinAngle * negRxSin
                val delta = angle - startAngle
                val tan = Math.tan(delta / two)
                val sinDelta = Math.sin(delta)
                val three = 3.0
                // Sets the control-point distance for a segment of angle delta. For delta = π/2,
                // tan is 1 and sqrt(7) is about 2.6458, so alpha is about 1.6458/3 ≈ 0.5486 of the
                // tangent.
                val alpha = (Math.sqrt(three * tan * tan + four) - 1) * sinDelta / three
                // The first control point moves forward along the start tangent and the second
                // moves back along the end tangent, both scaled by alpha, and the curve ends on
                // the ellipse.
                path.cubicTo(
                    (derivX * alpha + startX).toFloat(), (derivY * alpha + startY).toFloat(),
                    (endX - alpha * endDerivX).toFloat(), (endY - alpha * endDerivY).toFloat(),
                    endX.toFloat(), endY.toFloat()
                )
                // The segment's end point, angle and tangent become the next segment's start, so
                // the pieces join smoothly with no gaps.
                index++
                startX = endX
                startY = endY
                startAngle = angle
                derivY = endDerivY
                derivX = endDerivX
            }
        }

        /**
         * Tests equality with nulls allowed. Two nulls or the same reference give true, a null
         * first argument with a non-null second gives false, and otherwise the result comes from
         * the first argument's equals.
         */
        @JvmStatic
        fun p(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        /** Waits for an already completed future, restoring the interrupt flag afterwards. */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun r(future: PendingFuture<*>) {
            // Requiring completion first means get never waits for a result, only for an interrupt
            // to clear. A future that is not done throws IllegalStateException instead.
            if (!future.isDone()) {
                throw IllegalStateException(Helpers.format("Future was expected to be done: %s", future))
            }
            var interrupted = false
            // An InterruptedException makes get retry while remembering the interrupt. The
            // thread's interrupt flag is set again before either returning or rethrowing, so
            // callers still see the interrupt.
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        @JvmStatic
        fun v(text: EditText): Boolean {
            // Input type 0 is InputType.TYPE_NULL, so the method is true only when the field
            // declares some kind of text input.
            return text.inputType != 0
        }
    }

    abstract fun A(item: ItemEntry?)

    /**
     * By default the key event is reported as not handled.
     */
    open fun B(event: KeyEvent?): Boolean {
        return false
    }

    open fun C(): Boolean {
        return false
    }

    abstract fun E(enabled: Boolean)

    abstract fun F(enabled: Boolean)

    abstract fun G(text: CharSequence?)

    /**
     * By default no action mode is started, and the callback is ignored.
     */
    open fun H(callback: dJ?): ActionModeHandle? {
        return null
    }

    /**
     * Reads the network type from the telephony service. The cast throws if the service is
     * missing, and newer Android versions may require the phone-state permission for this call.
     */
    open fun K(context: Context): Int {
        return (context.getSystemService("phone") as TelephonyManager).networkType
    }

    /**
     * Returns false by default.
     */
    open fun k(): Boolean {
        return false
    }

    abstract fun l(): Boolean

    abstract fun n(enabled: Boolean)

    abstract fun q(): Int

    abstract fun s(): Context?

    abstract fun t()

    /**
     * Returns false by default.
     */
    open fun u(): Boolean {
        return false
    }

    abstract fun w()

    /**
     * Does nothing by default, so subclasses override it only when they need the call.
     */
    open fun x() {}

    abstract fun y(error: Throwable?)

    abstract fun z(keyCode: Int, event: KeyEvent?): Boolean
}
