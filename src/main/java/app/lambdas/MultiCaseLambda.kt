/*
 * Runs one of thirteen bodies chosen by arity, casting p1, p2 and the shared captured value to
 * whatever that body needs; arity and captured are fixed at construction, so an instance always
 * runs the same body. Six bodies take a composer and an int of flags and run their content only
 * when the flags masked with 11 differ from 2 or composer.B() is false, calling composer.P()
 * otherwise. The others merge observed sets into shared state under a lock or an AtomicReference,
 * build a merged snapshot, update an app's hidden status, or check that a flow emission comes from
 * the collector's own job while keeping a running count.
 */
package app.lambdas

import M.A0_2
import M.p0_2
import M.v0
import android.net.Uri
import android.util.Log
import com.android.cropper.CropActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperScreen
import cropper.CropperCore
import d6.l0_2
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import app.home.UpdateItemHidden
import wallpaper.WallpaperComposables
import app.settings2.WallpaperImageLambda

/**
 * Merged lambda: [arity] selects which body [invoke] runs, [captured] is the value that body closes over.
 */
public class MultiCaseLambda(@JvmField public val arity: Int, @JvmField public val captured: Any?) : i8.j(2), h8.e_2 {
  /**
   * Every branch ends in a return or a throw; any arity other than 0 to 11 falls into the else
   * body.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (arity) {
      0 -> {
        val receiver = (p1 as M0.k).a
        val lane = p2 as M0.l_2
        val snap = (captured as Y.c_2).a(0L, receiver, lane)
        return M0.i_2(snap)
      }
      1 -> {
        val composer = p1 as M.p_2
        val flags = (p2 as Number).toInt()
        // Masked flags of 2 together with composer.B() true skip the body and run composer.P();
        // for example flags 6 gives 6 and 11 = 2 and may skip, while flags 3 gives 3 and always
        // runs the body.
        if ((flags and 11) != 2 || !composer.B()) {
            val crop = captured as CropActivity
            val preview = crop.cropperCore
            // Nothing is emitted while cropperCore is null; otherwise the preview's
            // surfaceStyle.colorRes feeds the modifier and p_2(crop, 5, preview) supplies the
            // content.
            if (preview != null) K.S_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, l0_2.i(preview.surfaceStyle.colorRes, composer), e0.B_2.a), 0L, 0L,
                U.f_2.b(composer, -858205512, p_2(crop, 5, preview)), composer, 12582912, 126)
        } else composer.P()
        return Unit
      }
      2 -> {
        val composer = p1 as M.p_2; val flags = (p2 as Number).toInt()
        if ((flags and 11) != 2 || !composer.B()) {
            val crop = captured as CropperCore
            val iconRes = crop.iconStyle.iconRes
            composer.U(44534090); val context = composer.m(u0.L_2.b) as android.content.Context
            val resources = d7.a_2.G(composer)
            val theme = context.theme
            val inputs = arrayOf<Any?>(iconRes, resources, theme, resources.configuration)
            composer.U(-568225417)
            var key = false
            // Kotlin's infix or does not short-circuit, so composer.g is called for all four
            // inputs on every pass, even after one of them returns true.
            for (input in inputs) key = key or composer.g(input)
            val cached = composer.K()
            // inflate the vector resource again only when the resource, theme or configuration changed
            val svg = if (key || cached === M.l_2.a) { val tv = android.util.TypedValue(); resources.getValue(iconRes, tv, true)
                val parser = resources.getXml(iconRes); try { var depth = parser.next()
                // Tokens are skipped until a start tag or the end of the document; ending without
                // a start tag throws before any inflation happens.
                while (depth != 2 && depth != 1) depth = parser.next(); if (depth != 2) throw org.xmlpull.v1.XmlPullParserException("No start tag found")
                // The parser is closed in finally both after the image is stored with composer.g0
                // and when inflation throws.
                val image = k8.a_2.u(theme, resources, parser, tv.changingConfigurations).a; composer.g0(image); image } finally { parser.close() } } else cached
            // There is one composer.t(false) for each of the two composer.U calls made earlier in
            // this branch.
            composer.t(false)
            composer.t(false)
            K.t_2.a(svg as i0.e_2, d7.a_2.G(composer).getString(2131951706), null, l0_2.i(crop.iconStyle.tintRes, composer), composer, 0)
        } else composer.P()
        return Unit
      }
      3 -> {
        val composer = p1 as M.p_2; val flags = (p2 as Number).toInt()
        // This uses mask 11 like the other composable bodies, so any of those change bits
        // decides whether the body is skipped.
        if ((flags and 11) != 2 || !composer.B()) {
            val root = g_2.b; val alignment = Y.b_2.B; composer.U(693286680)
            val measure = Y.l_2.b
            val policy = O_2.a(root, alignment, composer); composer.U(-1323940314)
            val slot = composer.P; val updater = composer.p()
            val applier = t0.i_2.b
            val memo = r0.N_2.h(measure)
            // When composer.a_3 is not an M.d_2, M.q_2.D() runs and a NullPointerException is
            // thrown before any of the calls below.
            if (composer.a_3 !is M.d_2) { M.q_2.D(); throw NullPointerException() }
            composer.X()
            if (composer.O) composer.o(applier) else composer.j0(); M.q_2.N(composer, t0.i_2.e, policy)
            M.q_2.N(composer, t0.i_2.d, updater)
            val block = t0.i_2.f
            // i.C_2.j runs when composer.O is true or when i8.i_2.a finds the value from
            // composer.K() unequal to slot.
            if (composer.O || !i8.i_2.a(composer.K(), slot)) i.C_2.j(slot, composer, slot, block)
            memo.e(A0_2(composer), composer, 0); composer.U(2058660585)
            // The captured value receives content together with the int 6.
            val content = P_2.a; (this.captured as h8.f_2).e(content, composer, 6)
            composer.t(false); composer.t(true); composer.t(false); composer.t(false)
        } else composer.P()
        return Unit
      }
      4 -> {
        val composer = p1 as M.p_2; val flags = (p2 as Number).toInt()
        // When the body is not skipped this branch throws NullPointerException, so the
        // composer.P() path is the only one that returns Unit.
        if ((flags and 11) != 2 || !composer.B()) throw NullPointerException()
        else composer.P()
        return Unit
      }
      5 -> {
        val observedScopes = p1 as Set<*>
        val recomposerImpl = captured as v0
        var frame: s8.f_2? = null
        // The state check and the adds happen under the lock on recomposerImpl.b; frame is resumed
        // only after that block ends, so the resumed code does not run while the lock is held.
        synchronized(recomposerImpl.b) {
            // Scopes are collected only when r.value compares at or above p0_2.Idle; otherwise
            // frame stays null and nothing is resumed.
            if ((recomposerImpl.r.value as p0_2).compareTo(p0_2.Idle) >= 0) {
              // For an O.d_2 the first x entries of its array y are read directly, instead of
              // iterating the set.
              if (observedScopes is O.d_2) { val elements = observedScopes.y
                for (i in 0 until observedScopes.x) {
                  val scope = elements[i]
                  // A scope is added when it is not a W.B_2, or when it is one and e(1) returns
                  // true.
                  if (scope !is W.B_2 || scope.e(1)) recomposerImpl.g.add(scope)
                }
              } else {
                for (item in observedScopes) {
                  if (item !is W.B_2 || item.e(1)) recomposerImpl.g.add(item)
                }
              }
              frame = recomposerImpl.t()
            }
        }
        frame?.resumeWith(Unit)
        return Unit
      }
      6 -> {
        val modified = p1 as Set<*>
        (captured as u8.h_2).n(modified)
        return Unit
      }
      7 -> {
        val changed = p1 as Set<*>
        while (true) {
            val flow = captured as W.w_2
            @Suppress("UNCHECKED_CAST") val pending = flow.e as AtomicReference<Any?>
            val prev = pending.get()
            // A null slot takes changed itself, a pending Set is combined with changed through
            // V7.n_2.h0, a pending List is extended through V7.m_2.z0, and any other value throws.
            val next: Any = when (prev) { null -> changed
                is Set<*> -> V7.n_2.h0(arrayOf<Set<*>>(prev, changed))
                is List<*> -> V7.m_2.z0(prev, d7.a_2.A(changed))
                else -> { M.q_2.v("Unexpected notification"); throw NullPointerException() }
            }
            // If compareAndSet fails and pending no longer holds prev, the outer loop rereads
            // pending and redoes the merge, so next is computed from the value that is current at
            // that point.
            do {
                if (pending.compareAndSet(prev, next)) {
                    // After a successful swap, flow.d is invoked with A0.a_2(23, flow) only when
                    // W.w_2.a(flow) returns true; Unit is returned either way.
                    if (W.w_2.a(flow)) (flow.d as h8.c_2).invoke(A0.a_2(23, flow))
                    return Unit
                }
            } while (pending.get() === prev)
        }
      }
      8 -> {
        val toWrite = p1 as Y.o_2
        val element = p2 as Y.m_2
        // A Y.j element is first turned into a snapshot through its d field and the captured
        // composer; any other element is used directly.
        val snap = if (element !is Y.j) element else { val mutable = element.d
          val composer = captured as M.p_2; Y.a_2.b(composer, mutable.e(Y.l_2.b, composer, 0) as Y.o_2)
        }
        val merged = toWrite.e(snap)
        return merged
      }
      9 -> {
        val launcherItem = p1 as LauncherItem
        val price = p2 as Boolean
        val screen = captured as HiddenAppScreen
        // only update while the app list is not scrolling
        if (screen.binding.appsList.scrollState == 0) {
            // The item id and the boolean flag logged here are the same two values passed to
            // UpdateItemHidden below.
            Log.d(screen.logTag, "setAdapter: updateAppStatus id:" + launcherItem.id + " status:" + price)

            val viewModel = screen.viewModel
            val id = launcherItem.id
            s8.z_2.r(androidx.lifecycle.S_2.i(viewModel), s8.H_2.b, 0, UpdateItemHidden(viewModel, price, id, null), 2)
        }
        return Unit
      }
      10 -> {
        val composer = p1 as M.p_2; val flags = (p2 as Number).toInt()
        if ((flags and 11) != 2 || !composer.B()) {
            composer.U(-492369756)
            var state = composer.K()
            // M.l_2.a marks an empty slot; the state is created with M.q_2.H only then and stored
            // with g0, so later passes reuse it.
            if (state === M.l_2.a) { state = M.q_2.H(r0.j.y, M.T_2.B); composer.g0(state) }
            composer.t(false)
            val bgState = state as M.X_2
            var spec = E8.s_2(2, 14.0f)
            composer.U(877571028)
            // (2 and 1) is 0, so this branch never runs and spec keeps E8.s_2(2, 14.0f).
            if ((2 and 1) != 0) spec = E8.s_2(3, 0.0f)
            composer.U(1516801013)
            composer.U(1157296644)
            val changedFlag = composer.g(true)
            var factory = composer.K()
            val empty = M.l_2.a
            // The factory is rebuilt only when composer.g(true) returns true or the slot holds
            // M.l_2.a.
            if (changedFlag || factory === empty) { factory = E8.O_2(true); composer.g0(factory) }
            composer.t(false)
            val viewModel = P8.l_2.H(arrayOfNulls<Any>(0), E8.p_2.o, factory as h8.a_2, composer, 4) as E8.p_2
            // spec and the current density are written into the view model's g and h on every pass
            // that is not skipped.
            viewModel.g.value = spec
            val density = composer.m(u0.Y_2.k) as M0.l_2
            val h = viewModel.h
            h.value = density
            composer.t(false)
            // The five keys are gathered only when viewModel.j() is true; the last key records
            // whether viewModel.f() is null.
            if (viewModel.j()) {
              val data = viewModel.e()
              val m1 = arrayOf<Any?>(d0.f_2(data), viewModel.d.value as Y.c_2, viewModel.c.value as r0.k,
                  h.value as M0.l_2, viewModel.f() == null)
              composer.U(1157296644)
              val changedState = composer.g(viewModel)
              var effect = composer.K()
              if (changedState || effect === empty) { effect = E8.N_2(viewModel, null); composer.g0(effect) }
              composer.t(false)
              val block = effect as h8.e_2
              composer.U(-139560008)
              val set1 = composer.b.g()
              // m1 has five entries, so the copy holds all of them.
              val keys = Arrays.copyOf(m1, 5)
              composer.U(-568225417); var x1 = false; for (element in keys)
                x1 = x1 or composer.g(element)
              // M.P_2 with set1 and block is stored only when composer.g returned true for at
              // least one of the five keys or the slot is empty.
              val m0 = composer.K(); if (x1 || m0 === empty) composer.g0(M.P_2(set1, block))
              composer.t(false); composer.t(false) }
            composer.t(false)
            val this1 = captured as WallpaperScreen
            val file = this1.wallpaperUri
            // No wallpaper content is emitted when wallpaperUri is null; otherwise the string is
            // parsed with Uri.parse.
            if (file != null) {
              val data1 = Uri.parse(file)
              val alignment = Y.b_2.y
              val icon = bgState.value as r0.k
              composer.U(-447278043); composer.U(1157296644)
              val changedState = composer.g(viewModel)
              var value = composer.K()
              if (changedState || value === M.l_2.a) { value =
                  E8.E_2(viewModel); composer.g0(value) }
              composer.t(false); val bgColorSelectedTrans = value as E8.E_2
                composer.t(false)
                // WallpaperImageLambda is passed twice, once with 0 and once with 1, into two
                // separate parameters.
                a.a_2.c(data1, null, bgColorSelectedTrans, 0f, null, alignment, icon, false,
                    WallpaperComposables.imageContent, WallpaperImageLambda(this1, 0), false, WallpaperImageLambda(this1, 1), composer, 806879288, 0) }
        } else composer.P()
        return Unit
      }
      11 -> {
        val composer = p1 as M.p_2; val flags = (p2 as Number).toInt()
        if ((flags and 11) != 2 || !composer.B()) {
            val theme = captured as u0.a_2
            theme.a(8, composer)
        } else composer.P()
        return Unit
      }
      else -> {
        // p1 is a running int and p2 an element carrying a key; p2Value is what captured's y holds
        // under that same key.
        val p1Ts = (p1 as Number).toInt()
        val p2P = p2 as Y7.g_2
        val key = p2P.key
        val p2Value = (captured as w8.A_2).y.D(key)
        // Only the key s8.v_2.y is checked against the emitter's job chain; for every other key
        // the element just has to be the same object.
        if (key === s8.v_2.y) {
            val coroutineScope = p2Value as s8.a0_2?
            // walk up from the emitting job until the collector's job or a non-scope job is reached
            var current = p2P as s8.a0_2?
            var emitter: s8.a0_2? = null
            while (current != null) {
              // The walk stops at the first job that is coroutineScope itself or is not an x8.r_2;
              // running out of parents ends it with emitter still null.
              if (current === coroutineScope || current !is x8.r_2) { emitter = current; break }
              val jobNode = current as s8.j0_2
              val parentHandle = s8.j0_2.y.get(jobNode) as s8.j?
              current = parentHandle?.parent
            }
            // If the walk reaches coroutineScope, or both are null, no error is thrown; stopping
            // at any other job rejects the emission.
            if (emitter !== coroutineScope) {
              throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ${emitter}, expected child of ${coroutineScope}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            }
            // The count grows by one only when a job is present under that key.
            return if (coroutineScope != null) p1Ts + 1 else p1Ts
        }
        else {
          // Starting from 0, three matching elements give 3; a mismatch returns Int.MIN_VALUE, and
          // later matches add one each, so the result stays negative.
          return if(p2P !== p2Value) Int.MIN_VALUE else p1Ts + 1
        }
      }
    }
  }
}
