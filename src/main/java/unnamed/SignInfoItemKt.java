package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SignInfoItemKt {
    /**
     * Card that shows the sign state and the expiration date, each as a label followed by a value
     * colored by the active flag. changed carries three bits per parameter from the caller, with
     * bit 0 forcing a rerun. defaults has one bit per omitted parameter, in declaration order.
     */
    public static final void SignInfoItem(Modifier modifier, boolean active, String expirationDate, Function0 onClick, float cornerRadius, float borderWidth, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(489267558);

        // For each parameter, an omitted one is marked static (both slot bits set). Otherwise,
        // unless the caller already knows, the composer compares it with the last call: 4 in the
        // slot means changed, 2 means same. Slot n sits 3n bits above the modifier's slot.
        final int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        }

        final int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(active) ? 32 : 16;
        }

        String expiration = expirationDate;
        final int expirationDefault = defaults & 4;
        if (expirationDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(expirationDate) ? 256 : 128;
        }

        Function0 clickAction = onClick;
        final int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // onClick is compared as an instance rather than by value.
            dirty |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }

        final int cornerDefault = defaults & 16;
        if (cornerDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(cornerRadius) ? 16384 : 8192;
        }

        final int borderDefault = defaults & 32;
        if (borderDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(borderWidth) ? 131072 : 65536;
        }

        Modifier currentModifier;
        // 74899 selects bit 0 plus the middle bit of all six slots, and 74898 is the same without
        // bit 0. The body is skipped only when every parameter is same or static, no rerun is
        // forced, and the composer allows skipping. The caller's arguments are then kept as given.
        if ((74899 & dirty) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // Defaults are applied only when the body runs: the plain Modifier, active true, an
            // empty expiration, 12 dp corners and a 1 dp border.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (activeDefault != 0) {
                active = true;
            }
            if (expirationDefault != 0) {
                expiration = "";
            }

            if (onClickDefault != 0) {
                // The default click is a remembered no-op, so every recomposition passes Surface
                // the instance stored in the slot table.
                startRestartGroup.startReplaceGroup(-1937338112);

                Object rememberedValue = startRestartGroup.rememberedValue();

                // Empty marks a slot with nothing stored yet, so the no-op is created on first
                // composition only.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    Function0 emptyClick = () -> signInfoItem$lambda$0();
                    rememberedValue = emptyClick;
                    startRestartGroup.updateRememberedValue(emptyClick);
                }

                clickAction = (Function0) rememberedValue;
                startRestartGroup.endReplaceGroup();
            }

            if (cornerDefault != 0) {
                cornerRadius = Dp.constructor_impl(12);
            }

            if (borderDefault != 0) {
                borderWidth = Dp.constructor_impl(1);
            }
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(489267558, dirty, -1, "co.calrato.fannar.presentation.component.SignInfoItem (SignInfoItem.kt:32)");

            // All three colors come from the StepColors composition local and switch on active.
            // Reading the local ties this item to its value.
            StepColors stepColors = (StepColors) startRestartGroup.consume(LocalStepColors.getLocal());
            long containerColor = active ? stepColors.getActiveContainerColor() : stepColors.getInactiveContainerColor();
            long borderColor = active ? stepColors.getActiveBorderColor() : stepColors.getInactiveBorderColor();
            long contentColor = active ? stepColors.getActiveValueColor() : stepColors.getInactiveValueColor();

            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(cornerRadius);

            BorderStroke borderStroke = BorderStrokeKt.BorderStroke_cXLIe8U(borderWidth, borderColor);

            final long valueColor = contentColor;
            final boolean isActive = active;
            final String expirationText = expiration;

            // The changed mask handed to Surface moves onClick's slot (bits 10-12, >> 9 & 0xe)
            // into Surface's first slot and the modifier's slot (bits 1-3, << 3 & 0x70) into its
            // second. All other slots stay zero, so Surface compares those itself.
            SurfaceKt.Surface_o_FOJdg(
                    clickAction,
                    currentModifier,
                    false,
                    shape,
                    containerColor,
                    0L,
                    0.0F,
                    0.0F,
                    borderStroke,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1075882949, true, new Function2() {

                        public final void invoke(Composer composer, int flags) {
                            // (flags & 3) == 2 means no forced rerun and no changed input, so the
                            // content may be skipped when the composer allows it.
                            if ((flags & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1075882949, flags, -1, "co.calrato.fannar.presentation.component.SignInfoItem.<anonymous> (SignInfoItem.kt:51)");
                                }

                                // Column with 8 dp between lines, end alignment, 16 dp horizontal
                                // and 20 dp vertical padding.
                                Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8));
                                Alignment.Horizontal end = Alignment.Companion.getEnd();
                                Modifier padding = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16), Dp.constructor_impl(20));
                                // 54 marks both arguments static: 6 in slot 0 and 48 in slot 1.
                                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, end, composer, 54);

                                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

                                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();

                                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);

                                ComposeUiNode.Companion companion = ComposeUiNode.Companion;

                                Function0<ComposeUiNode> constructor = companion.getConstructor();

                                if (composer.getApplier() == null)
                                    ComposablesKt.invalidApplier();
                                composer.startReusableNode();
                                // A new layout node is built only while inserting. On
                                // recomposition the existing node is reused and only updated.
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }

                                Composer updater = Updater.constructor_impl(composer);
                                Updater.set_impl_2(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                                Updater.set_impl_2(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                                // The key hash is written to the node only on insertion or when it
                                // differs from the remembered one.
                                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) currentCompositeKeyHash)) {
                                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                                }
                                Updater.set_impl_2(updater, materializeModifier, companion.getSetModifier());
                                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                                TextStyle bodyMedium = AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getBodyMedium();

                                composer.startReplaceGroup(-1724942144);
                                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                                composer.startReplaceGroup(-1724941296);
                                // Each line is a label span in the label color followed by a value
                                // span in valueColor. pop runs in finally, so a pushed style is
                                // closed even if a string lookup throws, and later appends stay
                                // outside it.
                                int pushStyle = builder.pushStyle(new SpanStyle(((StepColors) composer.consume(LocalStepColors.getLocal())).getLabelColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                                try {
                                    builder.append(StringResources_androidKt.stringResource(StringRes2.sign_state_text, composer, 0));
                                    Unit unit = Unit.INSTANCE;
                                } finally {
                                    builder.pop(pushStyle);
                                }
                                composer.endReplaceGroup();

                                composer.startReplaceGroup(-1724931623);
                                int pushStyle2 = builder.pushStyle(new SpanStyle(valueColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                                try {
                                    String stateText;
                                    // Each branch has its own group key, so toggling active
                                    // replaces the group instead of reusing the other branch's
                                    // slots.
                                    if (isActive) {
                                        composer.startReplaceGroup(-345699874);
                                        stateText = StringResources_androidKt.stringResource(StringRes2.active_text, composer, 0);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-345696608);
                                        stateText = StringResources_androidKt.stringResource(StringRes2.inactive_text, composer, 0);
                                        composer.endReplaceGroup();
                                    }
                                    builder.append(stateText);
                                } finally {
                                    builder.pop(pushStyle2);
                                }
                                composer.endReplaceGroup();
                                AnnotatedString annotatedString = builder.toAnnotatedString();
                                composer.endReplaceGroup();

                                TextKt.Text_IbK3jfQ(annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, null, bodyMedium, composer, 0, 0, 131070);

                                TextStyle bodyMedium2 = AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getBodyMedium();
                                composer.startReplaceGroup(-1724912258);

                                AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
                                composer.startReplaceGroup(-1724911179);
                                int pushStyle3 = builder2.pushStyle(new SpanStyle(((StepColors) composer.consume(LocalStepColors.getLocal())).getLabelColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                                try {
                                    builder2.append(StringResources_androidKt.stringResource(StringRes2.sign_expiration_text, composer, 0));
                                } finally {
                                    builder2.pop(pushStyle3);
                                }
                                composer.endReplaceGroup();
                                int pushStyle4 = builder2.pushStyle(new SpanStyle(valueColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                                try {
                                    builder2.append(expirationText);
                                } finally {
                                    builder2.pop(pushStyle4);
                                }
                                AnnotatedString annotatedString2 = builder2.toAnnotatedString();
                                composer.endReplaceGroup();

                                TextKt.Text_IbK3jfQ(annotatedString2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, null, bodyMedium2, composer, 0, 0, 131070);

                                // Closes the Column node opened by startReusableNode; the two
                                // calls must stay paired.
                                composer.endNode();
                                if (ComposerKt.isTraceInProgress())
                                    ComposerKt.traceEventEnd();
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, startRestartGroup, 54),
                    startRestartGroup,
                    dirty >> 9 & 0xe | dirty << 3 & 0x70,
                    6,
                    740
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when the scope needs no rerun. Otherwise it receives a
        // lambda that calls SignInfoItem again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun passes the values after defaults were applied, together with the original
            // changed and defaults.
            Modifier restartModifier = currentModifier;
            boolean restartActive = active;
            String restartExpiration = expiration;
            Function0 restartClick = clickAction;
            float restartCorner = cornerRadius;
            float restartBorder = borderWidth;
            endRestartGroup.updateScope((restartComposer, force) -> SignInfoItem$lambda$3(restartModifier, restartActive, restartExpiration, restartClick, restartCorner, restartBorder, changed, defaults, restartComposer, (int) force));
        }
    }

    /**
     * Default onClick; it does nothing.
     */
    public static final Unit signInfoItem$lambda$0() {
        return Unit.INSTANCE;
    }

    public static final Unit SignInfoItem$lambda$3(Modifier modifier, boolean active, String expirationDate, Function0 onClick, float cornerRadius, float borderWidth, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 makes the skip test in SignInfoItem fail, so a rerun of this scope always
        // executes the body.
        SignInfoItem(modifier, active, expirationDate, onClick, cornerRadius, borderWidth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
