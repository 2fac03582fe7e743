package app.crop;

import androidx.compose.foundation.layout.FillElement;

import activity.ActivityDispatcher;
import base.Unit;
import clicks.ClickableFactory;
import collections.ArrayHelpers;
import composables.ComposeFactory;
import composables.ContentBlock;
import composehelpers.CompositionHelpers;
import composeutil.ComposeUtils;
import cropmodel.CropSaver;
import functions.SuspendCallback;
import graphics.Colors;
import lambdas.Intrinsics;
import lambdas.LambdaBase;
import layouts.Arrangement;
import layouts.HorizontalArrangement;
import app.lambdas.LambdaDispatcher;
import layouts.RowKt;
import material.ColorSet;
import material.ScreenLocal;
import material.ScreenParams;
import material.ScreenRenderer;
import material.TextRenderer;
import measure.Layouts;
import measure.MeasurePolicy;
import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerScope;
import runtime.MutableState;
import runtime.SkippableUpdater;
import text.Font;
import text.FontFamily;
import text.FontWeight;
import textunits.TextUnits;
import themecolors.ColorResolver;
import fontloading.FontLoader;
import tokens.Constants;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.UiNode;
import uinode.UiNodeOps;

/**
 * Mode 0 draws the title row. Any other mode draws the top bar, which embeds a mode 0 instance as
 * its title.
 */
public final class CropDialogContent extends LambdaBase implements SuspendCallback {
    public final MutableState showDialog;
    public final MutableState showConfirm;
    public final MutableState showInfo;
    public final int mode;
    public final CropSaver uiState;
    public final ActivityDispatcher activity;

    public CropDialogContent(CropSaver saver, ActivityDispatcher activity, MutableState showDialog, MutableState showConfirm, MutableState showInfo, int i) {
        super(2);
        this.mode = i;
        uiState = saver;
        this.activity = activity;
        this.showDialog = showDialog;
        this.showConfirm = showConfirm;
        this.showInfo = showInfo;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the changed bits masked with 11 equal 2, no input changed. The composer may
                // then skip the whole body.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    VerticalAlignment vertical = Alignment.TOP;
                    HorizontalArrangement horizontal = Arrangement.START;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    ComposerScope scope = composer.currentLocalMap();
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
                    ContentBlock modifierNodeElement = Layouts.materializerOf(fillElement);
                    // A node can only be emitted through an Applier; anything else throws here.
                    if (!(composer.applier instanceof Applier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // On first composition the node is created. Afterwards the existing node is
                    // reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, UiNodeOps.SET_MEASURE_POLICY, rowMeasurePolicy);
                    ComposeRuntime.set(composer, UiNodeOps.SET_LOCAL_MAP, scope);
                    NodeSetter setCompositeKeyHash = UiNodeOps.SET_KEY_HASH;
                    // The key hash is written on insert, or when it differs from the remembered
                    // one.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    modifierNodeElement.invoke(new SkippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    Modifier modifierD = androidx.compose.foundation.layout.c_2.d();
                    String string = ComposeUtils.resources(composer).getString(2131951706);
                    Font[] styles = new Font[1];
                    CropSaver saver = this.uiState;
                    // All three texts use the same size packing and font, so they stay visually
                    // matched.
                    long jB = TextUnits.pack(4294967296L, saver.theme.textSize);
                    long jI = ColorResolver.resolve(saver.theme.textColor, composer);
                    styles[0] = FontLoader.load(saver.theme.fontId);
                    TextRenderer.text(string, modifierD, jI, jB, null, null, new FontFamily(ArrayHelpers.toList(styles)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130992);
                    Modifier modifierD2 = androidx.compose.foundation.layout.c_2.d();
                    composer.startReplaceableGroup(936061057);
                    String title = saver.theme.title;
                    // an empty title falls back to the default text
                    String hint = title.length() == 0 ? ComposeUtils.resources(composer).getString(2131951708) : title;
                    composer.endReplaceableGroup(false);
                    long jB2 = TextUnits.pack(4294967296L, saver.theme.textSize);
                    long jI2 = ColorResolver.resolve(saver.accent.highlightColor, composer);
                    Font[] styles2 = {FontLoader.load(saver.theme.fontId)};
                    FontFamily spanStyle2 = new FontFamily(ArrayHelpers.toList(styles2));
                    TextRenderer.text(hint, modifierD2, jI2, jB2, null, new FontWeight(700), spanStyle2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130960);
                    Modifier modifierB = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.d(), 0.0f, 16, 11);
                    // Taps go through DebouncedTapAction. Taps accepted within 350 ms of the last
                    // accepted one do not set the flags again.
                    DebouncedTapAction tapAction = new DebouncedTapAction(saver, this.activity, this.showDialog, this.showConfirm, this.showInfo);
                    ClickableFactory clickable = new ClickableFactory(true, null, null, tapAction);
                    Modifier modifierC = modifierB.then(new ComposedModifier(clickable));
                    String string2 = ComposeUtils.resources(composer).getString(2131951709);
                    long jB3 = TextUnits.pack(4294967296L, saver.theme.textSize);
                    long jI3 = ColorResolver.resolve(saver.theme.textColor, composer);
                    Font[] styles3 = {FontLoader.load(saver.theme.fontId)};
                    TextRenderer.text(string2, modifierC, jI3, jB3, null, null, new FontFamily(ArrayHelpers.toList(styles3)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130992);
                    // These four ends close the groups opened above in reverse order. Dropping or
                    // moving one unbalances the composer.
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((11 & ((Number) changed).intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    CropSaver saver = this.uiState;
                    long jI4 = ColorResolver.resolve(saver.theme.backgroundColor, composer2);

                    composer2.startReplaceableGroup(2142919275);
                    long unspecified = Colors.UNSPECIFIED;
                    ScreenParams screenParams = (ScreenParams) composer2.consume(ScreenLocal.LOCAL);
                    // The color set is computed once per ScreenParams and cached on it. Later
                    // calls reuse it.
                    ColorSet colorSetL = screenParams.cachedColors;
                    if (colorSetL == null) {
                        float elevation = Constants.CONTAINER_ELEVATION;
                        long jB4 = ScreenLocal.fromToken(screenParams, 35);
                        // If the container token equals the surface color, the scrolled color
                        // comes from elevation. Otherwise it is the same token.
                        long jC = Colors.equal(ScreenLocal.fromToken(screenParams, 35), screenParams.surface) ? ScreenLocal.atElevation(screenParams, Constants.SCROLLED_ELEVATION) : ScreenLocal.fromToken(screenParams, 35);
                        long jB5 = ScreenLocal.fromToken(screenParams, Constants.NAVIGATION_ICON_COLOR);
                        long jB6 = ScreenLocal.fromToken(screenParams, Constants.TITLE_COLOR);
                        long jB7 = ScreenLocal.fromToken(screenParams, Constants.ACTION_ICON_COLOR);
                        colorSetL = new ColorSet(jB4, jC, jB5, jB6, jB7);
                        screenParams.cachedColors = colorSetL;
                    }
                    // The theme background wins unless it is unspecified, in which case the cached
                    // container color is used.
                    long containerColor = jI4 == unspecified ? colorSetL.container : jI4;
                    long scrolledColor = unspecified != unspecified ? unspecified : colorSetL.scrolledContainer;
                    long navigationColor = unspecified != unspecified ? unspecified : colorSetL.navigationIcon;
                    long titleColor = unspecified != unspecified ? unspecified : colorSetL.title;
                    long actionColor = unspecified == unspecified ? colorSetL.actionIcon : unspecified;

                    ColorSet colorSetA = new ColorSet(containerColor, scrolledColor, navigationColor, titleColor, actionColor);

                    composer2.endReplaceableGroup(false);

                    // The title reuses this class in mode 0 with the same saver, activity and
                    // flags.
                    ContentBlock titleContent = ComposeFactory.composableLambda(composer2, -624357418, new CropDialogContent(saver, this.activity, this.showDialog, this.showConfirm, this.showInfo, 0));
                    ActivityDispatcher dispatcher = this.activity;
                    ContentBlock actionsContent = ComposeFactory.composableLambda(composer2, 774596184, new LambdaDispatcher(dispatcher, 6, saver));

                    ScreenRenderer.render(titleContent, modifierCompanion, actionsContent, null, null, colorSetA, composer2, 438);
                }
                return unit;
        }
    }
}
