/*
 * Composes a crop screen's top bar in two modes that nest. The default mode builds a top app bar
 * coloured from the CropSettings theme. It supplies a new instance in mode 0 as the title and a
 * LambdaDispatcher in mode 6 as the actions. Mode 0 lays out a full-width row of three equally
 * weighted texts: a fixed label, the theme title, and a tappable label. The tappable label runs a
 * DebouncedTapAction built from the three MutableStates. All text uses the theme's size, font and
 * colours, so changing CropSettings restyles both modes.
 */
package app.crop;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import crop.CropSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.lambdas.LambdaDispatcher;

/**
 * Passes 2 to the base constructor because invoke receives the composer and the change bits.
 */
public final class CropDialogContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Not read by this class. The three states are only forwarded, unchanged, to
     * DebouncedTapAction and to the nested mode-0 instance.
     */
    public final MutableState showDialog;
    public final MutableState showConfirm;
    public final MutableState showInfo;
    public final int mode;
    public final CropSettings uiState;
    public final ComponentActivity activity;

    public CropDialogContent(CropSettings saver, ComponentActivity activity, MutableState showDialog, MutableState showConfirm, MutableState showInfo, int i) {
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
                // Masking the change bits with 11 and getting 2 while the composer is skipping
                // means this call has nothing new. In that case the previous output is kept. For
                // example, bits of 2 skip, while bits of 3 redraw the row.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Alignment.Vertical vertical = Alignment.Companion.getTop();
                    Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
                    // This group and the one opened two steps later are closed, in reverse order,
                    // by the last two endReplaceableGroup calls after endNode. Adding an early
                    // return between them would leave the group stack unbalanced.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 modifierNodeElement = LayoutKt.modifierMaterializerOf(fillElement);
                    // Checks the applier before any node is created. The invalid-applier call is
                    // expected to throw, and the throw null after it only ends the branch.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // On first composition a layout node is created from the constructor. On later
                    // passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    AspectRatioCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    AspectRatioCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the compound key hash into the node only on insertion or when the
                    // remembered hash differs. This avoids an apply on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setCompositeKeyHash);
                    }
                    AspectRatioCalls.materialize(modifierNodeElement, composer);
                    // Opens the group for the row's children. It is closed just before endNode.
                    composer.startReplaceableGroup(2058660585);
                    // Weight 1 with fill set to true is given to each of the three texts, so each
                    // takes a third of the row width.
                    Modifier modifierD = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    String string = StringResources_androidKt.stringResource(2131951706, composer, 0);
                    Font[] styles = new Font[1];
                    CropSettings saver = this.uiState;
                    // Packs the theme text size with the 1L shl 32 type tag, which makes the text
                    // size an sp value. The same packing is repeated for each text.
                    long jB = TextUnitKt.pack(4294967296L, saver.getTheme().getTextSize());
                    long jI = ColorKt.Color(saver.getTheme().getTextColor());
                    styles[0] = AspectRatioCalls.font(saver.getTheme().getFontId());
                    AspectRatioCalls.text(string, modifierD, jI, jB, null, null, AspectRatioCalls.fontFamily(styles), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130992);
                    Modifier modifierD2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // Wraps the title choice in its own group because stringResource is called
                    // only when the title is empty. Keeping the call inside a group keeps slot
                    // positions stable whichever branch runs.
                    composer.startReplaceableGroup(936061057);
                    String title = saver.getTheme().getTitle();
                    // an empty title falls back to the default text
                    String hint = title.length() == 0 ? StringResources_androidKt.stringResource(2131951708, composer, 0) : title;
                    composer.endReplaceableGroup();
                    long jB2 = TextUnitKt.pack(4294967296L, saver.getTheme().getTextSize());
                    // Unlike the other two texts, the title uses the accent highlight colour and a
                    // font weight of 700.
                    long jI2 = ColorKt.Color(saver.getAccent().getHighlightColor());
                    Font[] styles2 = {AspectRatioCalls.font(saver.getTheme().getFontId())};
                    androidx.compose.ui.text.font.FontFamily spanStyle2 = AspectRatioCalls.fontFamily(styles2);
                    AspectRatioCalls.text(hint, modifierD2, jI2, jB2, null, new FontWeight(700), spanStyle2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130960);
                    // The third cell has the same weight plus end padding of 16, so its text sits
                    // 16 units in from the row's end.
                    Modifier modifierB = AspectRatioCalls.paddingEnd(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 16);
                    // A new tap action is built on every composition. Its debounce timestamp is
                    // static, so the 350 ms window still spans these instances.
                    DebouncedTapAction tapAction = new DebouncedTapAction(saver, this.activity, this.showDialog, this.showConfirm, this.showInfo);
                    Modifier modifierC = AspectRatioCalls.clickable(modifierB, true, null, null, tapAction);
                    String string2 = StringResources_androidKt.stringResource(2131951709, composer, 0);
                    long jB3 = TextUnitKt.pack(4294967296L, saver.getTheme().getTextSize());
                    long jI3 = ColorKt.Color(saver.getTheme().getTextColor());
                    Font[] styles3 = {AspectRatioCalls.font(saver.getTheme().getFontId())};
                    AspectRatioCalls.text(string2, modifierC, jI3, jB3, null, null, AspectRatioCalls.fontFamily(styles3), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130992);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip test as mode 0. With change bits of 2 while the composer is skipping,
                // the bar is not rebuilt.
                if ((11 & ((Number) changed).intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    CropSettings saver = this.uiState;
                    // The bar's container colour comes from the theme background instead of the
                    // material scheme.
                    long jI4 = ColorKt.Color(saver.getTheme().getBackgroundColor());

                    composer2.startReplaceableGroup(2142919275);
                    long unspecified = AspectRatioCalls.UNSPECIFIED;
                    ColorScheme screenParams = (ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme());
                    // Prefers the colour scheme's cached default top-bar colours. It computes them
                    // from the scheme only when no cache exists.
                    TopAppBarColors colorSetL = screenParams.getDefaultTopAppBarColorsCached$material3();
                    if (colorSetL == null) {
                        colorSetL = TopAppBarDefaults.INSTANCE.getDefaultTopAppBarColors$material3(screenParams);
                    }
                    // The theme background is used unless it equals the unspecified colour. In
                    // that case the default container colour is used.
                    long containerColor = jI4 == unspecified ? AspectRatioCalls.containerColor(colorSetL) : jI4;
                    // The compared values are always equal, so this colour and the next three
                    // always come from the default top-bar colours.
                    long scrolledColor = unspecified != unspecified ? unspecified : AspectRatioCalls.scrolledContainerColor(colorSetL);
                    long navigationColor = unspecified != unspecified ? unspecified : AspectRatioCalls.navigationIconContentColor(colorSetL);
                    long titleColor = unspecified != unspecified ? unspecified : AspectRatioCalls.titleContentColor(colorSetL);
                    long actionColor = unspecified == unspecified ? AspectRatioCalls.actionIconContentColor(colorSetL) : unspecified;

                    TopAppBarColors colorSetA = AspectRatioCalls.topAppBarColors(containerColor, scrolledColor, navigationColor, titleColor, actionColor);

                    composer2.endReplaceableGroup();

                    // The title slot is a fresh mode-0 instance sharing the same settings,
                    // activity and states. That keeps the row's tap action wired to these states.
                    Function2 titleContent = AspectRatioCalls.composableLambda(composer2, -624357418, new CropDialogContent(saver, this.activity, this.showDialog, this.showConfirm, this.showInfo, 0));
                    ComponentActivity dispatcher = this.activity;
                    // The actions slot is a LambdaDispatcher in mode 6 holding the same activity
                    // and settings.
                    Function2 actionsContent = AspectRatioCalls.composableLambda(composer2, 774596184, new LambdaDispatcher(dispatcher, 6, saver));

                    AspectRatioCalls.topAppBar(titleContent, modifierCompanion, actionsContent, null, null, colorSetA, composer2, 438);
                }
                return unit;
        }
    }
}
