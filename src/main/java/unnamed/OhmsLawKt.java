/*
 * Holds a fixed color palette, the Ohm's law calculator screen with its helper composables, and
 * two location lookups. OhmsLawContent restores four saved text fields, keeps the non-blank ones,
 * parses exactly two into numbers and passes them to JsonUtils.solveOhmsLaw. It then lays out
 * input rows, a clear button, a result card, a formula reference and a tappable wheel image that
 * opens a dialog. Every composable opens a restart group, runs or skips its body, and on close may
 * register a block that re-runs it with the same arguments. The location helpers check permission
 * first and report null whenever no fix or provider is available.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.m0zww.radiotools.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class OhmsLawKt {

    /**
     * Positional palette that OhmsLawPreview hands to ThemeWrapper.
     */
    public static final AppConfig palette;

    static {
        // Some slots come from ARGB values converted by ColorMath; the rest come from
        // ColorValues.neutral or the DarkColorTokens constants.
        long primary = ColorMath.fromArgb(4280640491L);
        long neutral = ColorValues.neutral;
        long primaryContainer = ColorMath.fromArgb(4279716474L);
        long secondary = ColorMath.fromArgb(4292393066L);
        long onSecondary = ColorMath.fromArgb(4278588454L);
        long secondaryContainer = ColorMath.fromArgb(4284172318L);
        long background = ColorMath.fromArgb(4278588454L);
        long surface = ColorMath.fromArgb(4278853432L);
        long surfaceVariant = ColorMath.fromArgb(4279383383L);
        long onSurfaceVariant = ColorMath.fromArgb(4292273136L);
        long outline = ColorMath.fromArgb(4292393066L);
        long outlineVariant = ColorMath.fromArgb(4285488437L);
        LocalKey paletteKey = AppConfigLocal.key;
        long inversePrimary = DarkColorTokens.inversePrimary;
        long tertiary = DarkColorTokens.tertiary;
        long onTertiary = DarkColorTokens.onTertiary;
        long tertiaryContainer = DarkColorTokens.tertiaryContainer;
        long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
        long inverseSurface = DarkColorTokens.inverseSurface;
        long inverseOnSurface = DarkColorTokens.inverseOnSurface;
        long error = DarkColorTokens.error;
        long onError = DarkColorTokens.onError;
        long errorContainer = DarkColorTokens.errorContainer;
        long onErrorContainer = DarkColorTokens.onErrorContainer;
        long scrim = DarkColorTokens.scrim;
        long surfaceBright = DarkColorTokens.surfaceBright;
        long surfaceContainerHigh = DarkColorTokens.surfaceContainerHigh;
        long surfaceContainerHighest = DarkColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = DarkColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = DarkColorTokens.surfaceContainerLowest;
        long surfaceDim = DarkColorTokens.surfaceDim;
        long surfaceContainer = DarkColorTokens.surfaceContainer;
        long primaryFixed = DarkColorTokens.primaryFixed;
        long primaryFixedDim = DarkColorTokens.primaryFixedDim;
        long onPrimaryFixed = DarkColorTokens.onPrimaryFixed;
        long onPrimaryFixedVariant = DarkColorTokens.onPrimaryFixedVariant;
        long secondaryFixed = DarkColorTokens.secondaryFixed;
        long secondaryFixedDim = DarkColorTokens.secondaryFixedDim;
        long onSecondaryFixed = DarkColorTokens.onSecondaryFixed;
        long onSecondaryFixedVariant = DarkColorTokens.onSecondaryFixedVariant;
        long tertiaryFixed = DarkColorTokens.tertiaryFixed;
        long tertiaryFixedDim = DarkColorTokens.tertiaryFixedDim;
        long onTertiaryFixed = DarkColorTokens.onTertiaryFixed;
        long onTertiaryFixedVariant = DarkColorTokens.onTertiaryFixedVariant;
        // AppConfig takes its colors purely by position, so reordering these arguments silently
        // moves colors between roles; neutral fills several slots and primary appears twice.
        palette = new AppConfig(primary, neutral, primaryContainer, neutral, inversePrimary, secondary, onSecondary,
                secondaryContainer, neutral, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                neutral, surface, neutral, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface,
                error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }

    /**
     * Ohm's law calculator screen for voltage / current / resistance / power.
     *
     *   Ohm's law:  V = I × R
     *   Power:      P = V × I = I² × R = V² / R
     *
     * Enter any two known values; the results list shows all four.
     */
    public static final void OhmsLawContent(int $changed, UiComposer $composer) {
        // Both branches below reach endRestartGroup, so the group opened here is closed even when
        // the body is skipped.
        $composer.startRestartGroup(-1066891713);
        // When shouldExecute says no, the whole body is replaced by skipToGroupEnd and the
        // previously emitted UI is kept.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Object[] wheelInputs = new Object[0];
            // rememberedValue yields the empty marker when nothing is stored yet; the Factory
            // created then is stored and returned on later passes. These remembered slots are read
            // in a fixed order, so adding or moving a remember call shifts every slot after it.
            Object wheelInit = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (wheelInit == empty) {
                wheelInit = new Factory(25);
                $composer.updateRememberedValue(wheelInit);
            }
            // The remembered Factory serves as the producer of the initial state; the same three
            // steps repeat for the voltage, current, resistance and power text.
            StateValue showWheel = (StateValue) JsonUtils.rememberSaved(wheelInputs, (Producer) wheelInit, $composer);
            Object[] voltageInputs = new Object[0];
            Object voltageInit = $composer.rememberedValue();
            if (voltageInit == empty) {
                voltageInit = new Factory(26);
                $composer.updateRememberedValue(voltageInit);
            }
            StateValue voltageText = (StateValue) JsonUtils.rememberSaved(voltageInputs, (Producer) voltageInit, $composer);
            Object[] currentInputs = new Object[0];
            Object currentInit = $composer.rememberedValue();
            if (currentInit == empty) {
                currentInit = new Factory(27);
                $composer.updateRememberedValue(currentInit);
            }
            StateValue currentText = (StateValue) JsonUtils.rememberSaved(currentInputs, (Producer) currentInit, $composer);
            Object[] resistanceInputs = new Object[0];
            Object resistanceInit = $composer.rememberedValue();
            if (resistanceInit == empty) {
                resistanceInit = new Factory(28);
                $composer.updateRememberedValue(resistanceInit);
            }
            StateValue resistanceText = (StateValue) JsonUtils.rememberSaved(resistanceInputs, (Producer) resistanceInit, $composer);
            Object[] powerInputs = new Object[0];
            Object powerInit = $composer.rememberedValue();
            if (powerInit == empty) {
                powerInit = new Factory(29);
                $composer.updateRememberedValue(powerInit);
            }
            // Each field is paired with the symbol used as its key in the map later passed to
            // solveOhmsLaw.
            NamedValue[] entries = new NamedValue[4];
            StateValue powerText = (StateValue) JsonUtils.rememberSaved(powerInputs, (Producer) powerInit, $composer);
            String voltage = (String) voltageText.getValue();
            entries[0] = new NamedValue("V", voltage);
            String current = (String) currentText.getValue();
            entries[1] = new NamedValue("I", current);
            String resistance = (String) resistanceText.getValue();
            entries[2] = new NamedValue("R", resistance);
            String power = (String) powerText.getValue();
            entries[3] = new NamedValue("P", power);
            Map inputs = MapBuilders.mapOf(entries);
            // Only non-blank texts are kept. For example, V "12", I "", R "4" and P "" leave
            // filled holding V and R.
            LinkedHashMap filled = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) inputs.entrySet()) {
                if (!StringUtils.isBlank((String) entry.getValue())) {
                    filled.put(entry.getKey(), entry.getValue());
                }
            }
            // Holds either the solved values or a FailureResult carrying the reason
            Object outcome;
            try {
                // One, three or four filled fields all raise this message, which ends up in the
                // result card instead of a result.
                if (filled.size() != 2) {
                    throw new IllegalArgumentException("Enter exactly two known values; leave the other fields blank.");
                }
                // Capacity is sized for the filled entries, and the LinkedHashMap keeps them in
                // the same order as filled.
                LinkedHashMap parsed = new LinkedHashMap<>(MapBuilders.capacityFor(filled.size()));
                for (Object item : filled.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    Object key = entry.getKey();
                    // Surrounding whitespace is dropped and a decimal comma becomes a point, so "
                    // 1,5 " parses as 1.5; a text that still fails to parse raises the
                    // invalid-number message.
                    String trimmed = StringUtils.trim((String) entry.getValue()).toString();
                    String normalised = trimmed.replace(',', '.');
                    Double number = NumberText.parseDoubleOrNull(normalised);
                    if (number == null) {
                        throw new IllegalStateException("Enter valid numbers.");
                    }
                    parsed.put(key, number);
                }
                // solveOhmsLaw gets two symbol keys mapped to Doubles; any exception it throws is
                // caught below, just like the input checks.
                outcome = JsonUtils.solveOhmsLaw(parsed);
            } catch (Throwable e) {
                // Catching Throwable turns every failure, including the two messages above, into a
                // FailureResult so the screen still renders.
                outcome = new FailureResult(e);
            }
            // solved is null exactly when the block above failed.
            OhmsResult solved = (OhmsResult) (outcome instanceof FailureResult ? null : outcome);

            TextComposables.text(
                    "Enter any two known values. Leave the other two blank; all four results update below.",
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 262142);

            // Each input row spaces its two fields 10 units apart.
            PaddingSpec spacing = new PaddingSpec(10.0F, new Check(0));
            AlignmentSpec rowAlignment = Alignments.rowAlignment;
            AnimatedBox box = Layouts.rowPolicy(spacing, rowAlignment, $composer, 6);
            // The compound key hash and the current locals are captured before the node is opened
            // and are written into it below.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionPoint locals = $composer.currentLocals();
            AlignmentHolder modifier = AlignmentHolder.EMPTY;
            ModifierChain modifierC = ComposeHelper.materialize($composer, modifier);
            NodeFactory nodeFactory = NodeSetters.factory;

            // A fresh layout node is created while inserting; otherwise the existing one is
            // reused. The setters then push the measure policy, locals, key hash and modifier, and
            // end(true) closes the node after its two children.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdate setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeWriters.update(setMeasurePolicy, $composer, box);
            NodeUpdate setLocals = NodeSetters.setLocals;
            NodeWriters.update(setLocals, $composer, locals);
            NodeUpdate setKeyHash = NodeSetters.setKeyHash;
            NodeWriters.update(setKeyHash, $composer, keyHash);
            NodeSetter applyKeyHash = NodeSetters.applyKeyHash;
            NodeWriters.applyHash($composer, applyKeyHash);
            NodeUpdate setModifier = NodeSetters.setModifier;
            NodeWriters.update(setModifier, $composer, modifierC);

            String str2 = (String) voltageText.getValue();
            ModifierChain modifierD = RowWeights.fill();
            // The change handler is rebuilt when the state object itself changes, so it always
            // writes into the state shown in this field.
            boolean z = $composer.changed(voltageText);
            Object value = $composer.rememberedValue();
            if (z || value == empty) {
                value = new ValueChangeHandler(voltageText, 4);
                $composer.updateRememberedValue(value);
            }
            // Both fields of this row get a RowWeights.fill modifier, and ValueRow adds full width
            // on top of it.
            ValueRow("Voltage (V)", str2, modifierD, (ActionLambda) value, $composer, 6);
            String str3 = (String) currentText.getValue();
            ModifierChain modifierDBackgroundC = RowWeights.fill();
            boolean z2 = $composer.changed(currentText);
            Object value2 = $composer.rememberedValue();
            if (z2 || value2 == empty) {
                value2 = new ValueChangeHandler(currentText, 5);
                $composer.updateRememberedValue(value2);
            }
            ValueRow("Current (A)", str3, modifierDBackgroundC, (ActionLambda) value2, $composer, 6);
            $composer.end(true);

            // The second row repeats the node steps above for resistance and power, reusing the
            // same setters and an empty modifier.
            AnimatedBox box2 = Layouts.rowPolicy(new PaddingSpec(10.0F, new Check(0)), rowAlignment, $composer, 6);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionPoint locals2 = $composer.currentLocals();
            ModifierChain modifierC2 = ComposeHelper.materialize($composer, modifier);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeWriters.update(setMeasurePolicy, $composer, box2);
            NodeWriters.update(setLocals, $composer, locals2);
            NodeWriters.update(setKeyHash, $composer, keyHash2);
            NodeWriters.applyHash($composer, applyKeyHash);
            NodeWriters.update(setModifier, $composer, modifierC2);

            String str4 = (String) resistanceText.getValue();
            ModifierChain modifierD2 = RowWeights.fill();
            boolean z3 = $composer.changed(resistanceText);
            Object value3 = $composer.rememberedValue();
            if (z3 || value3 == empty) {
                value3 = new ValueChangeHandler(resistanceText, 6);
                $composer.updateRememberedValue(value3);
            }
            ValueRow("Resistance (Ω)", str4, modifierD2, (ActionLambda) value3, $composer, 6);
            String str5 = (String) powerText.getValue();
            ModifierChain modifierDBackgroundC3 = RowWeights.fill();
            boolean z4 = $composer.changed(powerText);
            Object value4 = $composer.rememberedValue();
            if (z4 || value4 == empty) {
                value4 = new ValueChangeHandler(powerText, 7);
                $composer.updateRememberedValue(value4);
            }
            ValueRow("Power (W)", str5, modifierDBackgroundC3, (ActionLambda) value4, $composer, 6);
            $composer.end(true);

            // Single bars make all four changed calls run on every pass, so none is skipped after
            // an earlier one reports a change.
            boolean z5 = $composer.changed(voltageText) | $composer.changed(currentText)
                    | $composer.changed(resistanceText) | $composer.changed(powerText);
            Object bounds$iv = $composer.rememberedValue();
            if (z5 || bounds$iv == empty) {
                bounds$iv = new ClearInputs(voltageText, currentText, resistanceText, powerText);
                $composer.updateRememberedValue(bounds$iv);
            }
            // ClearInputs holds all four states and serves as the button's click action.
            ComposerUtils.button((Producer) bounds$iv, null, false, null, null, null, null, PaddingUtils.clearLabel, $composer, 805306368, 510);

            List ohmsLines;
            // Results use Locale.UK so the decimal separator is always a point, and %.6g keeps six
            // significant digits: 12.0 prints as 12.0000, 0.5 as 0.500000, and 1234567.0 as
            // 1.23457e+06.
            if (solved != null) {
                String[] texts = new String[5];
                Locale locale = Locale.UK;
                Object[] powerArgs = new Object[1];
                Object[] resistanceArgs = new Object[1];
                Object[] currentArgs = new Object[1];
                Object[] voltageArgs = new Object[1];
                voltageArgs[0] = solved.voltage;
                String voltageLine = "Voltage: " + String.format(locale, "%.6g", Arrays.copyOf(voltageArgs, 1)) + " V";
                currentArgs[0] = solved.current;
                String currentLine = "Current: " + String.format(locale, "%.6g", Arrays.copyOf(currentArgs, 1)) + " A";
                resistanceArgs[0] = solved.resistance;
                String resistanceLine = "Resistance: " + String.format(locale, "%.6g", Arrays.copyOf(resistanceArgs, 1)) + " Ω";
                powerArgs[0] = solved.power;
                texts[0] = voltageLine;
                texts[1] = currentLine;
                texts[2] = resistanceLine;
                texts[3] = "Power: " + String.format(locale, "%.6g", Arrays.copyOf(powerArgs, 1)) + " W";
                // The solver's note is shown as a fifth line after the four values.
                texts[4] = solved.note;
                ohmsLines = ComposerUtils.listOfValues(texts);
            } else {
                // The failure's message is shown alone; if the Throwable or its message is null, a
                // fallback text is used instead.
                Throwable failure = ThrowableKt.exceptionOf(outcome);
                String message;
                if (failure == null || (message = failure.getMessage()) == null) {
                    message = "Enter two values.";
                }
                ohmsLines = ComposerUtils.listOfOne(message);
            }
            // The same card renders either the five result lines or the single message.
            FormulaList(ohmsLines, $composer, 6);

            TextComposables.text(
                    "DC resistive circuits, or purely resistive AC loads using RMS voltage and current. Positive magnitudes only.",
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((ThemeState) $composer.consume(ThemeLocals.typography)).captionStyle, $composer, 6, 131070);
            // The formula lines that follow are static text and do not depend on the inputs.
            SectionTitle("Complete formula reference", $composer, 6);

            TextComposables.text("V = I × R = P ÷ I = √(P × R)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 262142);
            TextComposables.text("I = V ÷ R = P ÷ V = √(P ÷ R)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 262142);
            TextComposables.text("R = V ÷ I = V² ÷ P = P ÷ I²", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 262142);
            TextComposables.text("P = V × I = I² × R = V² ÷ R", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 262142);
            SectionTitle("Ohm's law formula wheel", $composer, 6);

            // The wheel image fills the width, and its click runs a WheelToggle bound to
            // showWheel, rebuilt whenever that state changes.
            ImagePainter wheelPainter = JsonUtils.loadPainter(R.drawable.ohms_law_wheel, $composer);
            ModifierChain wheelModifier = ViewHelpers.sized(Colors.fillWidth, 1.0F);
            boolean z6 = $composer.changed(showWheel);
            Object value5 = $composer.rememberedValue();
            if (z6 || value5 == empty) {
                value5 = new WheelToggle(showWheel, 4);
                $composer.updateRememberedValue(value5);
            }
            MiscUtils.image(wheelPainter,
                    "Ohm's law wheel: voltage, current, resistance and power. All twelve formulas are listed above. Tap to enlarge.",
                    ViewHelpers.clickable(wheelModifier, false, null, (Producer) value5, 15),
                    null, null, 0.0F, $composer, 56);

            // The two branches open replace groups with different keys and both are closed by
            // end(false), so the dialog and its remembered values sit in a group of their own. The
            // dialog's dismiss callback is another WheelToggle bound to showWheel.
            if ((Boolean) showWheel.getValue()) {
                $composer.startReplaceGroup(1214332077);
                boolean z7 = $composer.changed(showWheel);
                Object value6 = $composer.rememberedValue();
                if (z7 || value6 == empty) {
                    value6 = new WheelToggle(showWheel, 5);
                    $composer.updateRememberedValue(value6);
                }
                NumberParser.dialog((Producer) value6, new DialogOptions(3), ComposerUtils.lambda(2056379121, new WheelContent(showWheel, 1), $composer), $composer, 432);
            } else {
                $composer.startReplaceGroup(-1015171325);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }

        // When a scope is returned, a ScreenUpdate holding $changed is stored as its block so the
        // screen can be re-run later.
        RestartScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScreenUpdate($changed, 11);
        }
    }

    /**
     * Preview that wraps content in ThemeWrapper using the fixed palette defined above.
     */
    public static final void OhmsLawPreview(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-1487324765);
        // Whether the low two bits of $changed differ from 2 is passed to shouldExecute, which
        // decides between running and skipping.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ThemeWrapper.provide(OhmsLawKt.palette, null, null, $composer, 3078);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScreenUpdate($changed, 10);
        }
    }

    /**
     * Bits are added to $changed for value (32 if changed, 16 if the same), modifier (256 or 128)
     * and lambda (2048 or 1024); head is not checked and relies on the caller's bits. Masking with
     * 0x493 gives 1170 only when all three are unchanged, bit value 2 is set and bit value 1 is
     * clear. Callers here pass 6, so 6|16|128|1024 = 1174, and 1174 & 0x493 = 1170, the one case
     * where the body may be skipped.
     */
    public static final void ValueRow(String head, String value, ModifierChain modifier, ActionLambda lambda, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-922284835);
        int i3 = $changed | ($composer.changed(value) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128) | ($composer.changedInstance(lambda) ? 2048 : 1024);
        if ($composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            KeyboardSpec keyboard = new KeyboardSpec(123);
            // The label lambda captures head, and the caller's modifier is extended to full width
            // before being passed to the text field.
            NodeWriters.textField(value, lambda, modifier.then(Colors.fillWidth), false, null,
                    ComposerUtils.lambda(-1555239305, new TextContent(head), $composer), null, keyboard, null, true, 0, 0, null,
                    null, $composer, i3 >> 3 & 0xe | 0x180000 | i3 >> 6 & 0x70, 12779520, 8224696);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument so the row can be re-run on its own.
            endRestartGroup.block = new ValueRowRestart(head, value, modifier, lambda, $changed);
        }
    }

    /**
     * Change bit 32 or 16 tracks only the identity of lines, via changedInstance. With callers
     * passing 6, the mask 0x13 yields 18 when the list is unchanged (6|16 = 22, 22 & 0x13 = 18),
     * which allows a skip. A list mutated in place keeps the same instance and so counts as
     * unchanged.
     */
    public static final void FormulaList(List lines, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1217636730);
        int i2 = ($composer.changedInstance(lines) ? 32 : 16) | $changed;
        if ($composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            FillModifier fill = Colors.fillWidth;
            // The card background is the surfaceVariant color of the AppConfig read from
            // AppConfigLocal.key, and its corners are rounded by 18.
            PanelColors panelColors = ComposeHelper.cardColors(((AppConfig) $composer.consume(AppConfigLocal.key)).surfaceVariant, $composer);
            NumberParser.card(fill, CornerShapes.rounded(18.0F), panelColors, null, null, ComposerUtils.lambda(1784944620, new LinesContent(3, lines), $composer), $composer, 196614, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LinesRestart($changed, 8, lines);
        }
    }

    public static final void SectionTitle(String text, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(426488974);
        // Only $changed is tested, because text gets no changed check of its own here.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextStyleSpec titleStyle = ((ThemeState) $composer.consume(ThemeLocals.typography)).titleStyle;
            TextWeight weight = TextWeight.heading;
            // Titles use the theme's title style in heading weight, padded 8 units by
            // PaddingUtils.padding.
            TextComposables.text(text, PaddingUtils.padding(AlignmentHolder.EMPTY, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, weight, 0L, 0L, 0, false, 0, 0, titleStyle, $composer, 1572918, 131004);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // TextContent is reused here as the restart block, holding the text and $changed.
            endRestartGroup.block = new TextContent(text, $changed);
        }
    }

    /**
     * Returns null without location permission or when a SecurityException is thrown. Otherwise it
     * returns the newest last-known fix among enabled providers, or null if none has one.
     */
    public static final Location getLastKnownLocation(Context context) {
        if (!hasLocationPermission(context)) {
            return null;
        }
        Object systemService = context.getSystemService("location");
        LocationManager mgr = (LocationManager) systemService;
        try {
            // getProviders(true) lists only enabled providers; any of them may have no cached fix,
            // and such nulls are skipped.
            List<String> providers = mgr.getProviders(true);
            ArrayList<Location> candidates = new ArrayList<>();
            for (String provider : providers) {
                Location loc = mgr.getLastKnownLocation(provider);
                if (loc != null) {
                    candidates.add(loc);
                }
            }
            // Pick the most recent fix among all enabled providers
            Iterator<Location> it2 = candidates.iterator();
            Location newest;
            if (!it2.hasNext()) {
                newest = null;
            } else {
                newest = it2.next();
                // With a single candidate the loop is skipped and that fix is returned.
                if (it2.hasNext()) {
                    long maxTime = newest.getTime();
                    do {
                        Location e = it2.next();
                        long t = e.getTime();
                        // The strict comparison keeps the earlier candidate on a tie. For example,
                        // fixes timed 1000 and 2000 yield the one timed 2000.
                        if (maxTime < t) {
                            newest = e;
                            maxTime = t;
                        }
                    } while (it2.hasNext());
                }
            }
            return newest;
        } catch (SecurityException e2) {
            return null;
        }
    }

    /**
     * A check result of 0 means granted; either the fine or the coarse permission is enough.
     */
    public static final boolean hasLocationPermission(Context context) {
        boolean fine = ViewHelpers.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarse = ViewHelpers.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        return fine || coarse;
    }

    /**
     * onResult gets null when permission is missing, no provider is found, or the request is
     * refused; otherwise a SingleLocationListener is registered for one update.
     */
    public static final void requestCurrentLocation(Context context, ActionLambda onResult) {
        if (!hasLocationPermission(context)) {
            onResult.invoke(null);
            return;
        }
        Object systemService = context.getSystemService("location");
        LocationManager mgr = (LocationManager) systemService;
        // Prefer GPS, then network, otherwise any enabled provider
        Iterator iterator = ComposerUtils.listOfValues(new String[]{"gps", "network"}).iterator();
        Object obj;
        // The loop ends with obj set to the first enabled name, or null after both names have been
        // tried.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!mgr.isProviderEnabled((String) obj));

        String str = (String) obj;
        // The fallback takes the first enabled provider of any kind, so null here means no
        // provider is enabled.
        String provider = str != null ? str : (String) ListUtils.firstOrNull(mgr.getProviders(true));
        if (provider == null) {
            onResult.invoke(null);
            return;
        }

        SingleLocationListener listener = new SingleLocationListener(mgr, onResult);
        try {
            // Passing the main looper makes the update arrive on the main thread.
            mgr.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // A refused permission, caught as SecurityException, reports null just like the
            // missing-permission case.
            onResult.invoke(null);
        } catch (IllegalArgumentException e2) {
            onResult.invoke(null);
        }
    }
}
