/*
 * One TripleFunction whose behaviour is picked by kind, with first and second holding that kind's
 * captured values and p1 to p3 the call arguments. Kinds 0 and 1 emit composable UI: a detail card
 * for a packet, and a screen with header texts, one clickable row per JSON entry and a fixed last
 * row. Kind 2 fills a remembered item collector from a builder lambda and renders it, and kinds 3
 * and the default build modifiers backed by remembered state. Kind 4 puts a typeface span on a
 * text range. Each rememberedValue and updateRememberedValue pair caches one object across calls
 * and rebuilds it when the slot reads as the empty marker or a watched input changed.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComposeBlock implements TripleFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Checked exceptions (such as JSONException from the tool list) are rethrown unchecked
        try {
            // modifierRoot is the bare starting modifier, empty is what rememberedValue returns
            // for a slot never filled, and unit is the result returned by every branch that emits
            // UI.
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            EmptyMarker empty = ComposerEmpty.VALUE;
            EffectDispatcher unit = EffectDispatcher.INSTANCE;
            switch (this.kind) {
                case 0: {
                    AprsPacket packet = (AprsPacket) first;
                    DistanceBearing bearing = (DistanceBearing) second;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    // The second argument is false only when changed has bit 4 set and bit 0
                    // clear; for example 16 gives false and lets the composer skip, while 0 or 17
                    // gives true. Skipping emits nothing.
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        ModifierChain modifier = PaddingUtils.paddingAll(modifierRoot, 14.0F);
                        Check spacing = new Check(0);
                        // Column layout policy with 5 units of spacing between children, written
                        // to the node below as its measure policy.
                        ScrollBehavior scrollerState = Scroller.columnPolicy(new PaddingSpec(5.0F, spacing), composer, 6);

                        // The compound key hash, folded to an int, is written to the node as its
                        // composite hash.
                        int viewId = Long.hashCode(composer.compoundKeyHash);
                        CompositionPoint point = composer.currentLocals();
                        ModifierChain modifierChain = ComposeHelper.materialize(composer, modifier);

                        NodeFactory factory = NodeSetters.factory;
                        // The node must be opened and then either created, when inserting for the
                        // first time, or reused, before the writes that set its policy, locals,
                        // hash and modifier.
                        composer.startNode();

                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }

                        NodeSetter policySetter = NodeSetters.measurePolicy;
                        NodeWriters.write(policySetter, composer, scrollerState);
                        NodeSetter localsSetter = NodeSetters.locals;
                        NodeWriters.write(localsSetter, composer, point);

                        Integer hash = viewId;
                        NodeSetter hashSetter = NodeSetters.compositeHash;
                        NodeWriters.write(hashSetter, composer, hash);

                        DefaultSetter defaultSetter = NodeSetters.hashApplier;
                        NodeWriters.apply(composer, defaultSetter);

                        NodeSetter modifierSetter = NodeSetters.modifier;
                        NodeWriters.write(modifierSetter, composer, modifierChain);

                        FillModifier spec2 = Colors.fullWidth;
                        // A nested row node is built the same way inside the column and holds the
                        // callsign and coordinates; the first endGroup(true) below closes it.
                        AnimatedBox box = Layouts.rowPolicy(PaddingUtils.startArrangement, ThemeTokens.topAlignment, composer, 6);
                        int compositionId = Long.hashCode(composer.compoundKeyHash);
                        CompositionPoint point2 = composer.currentLocals();
                        ModifierChain chain2 = ComposeHelper.materialize(composer, spec2);

                        composer.startNode();

                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }

                        NodeWriters.write(policySetter, composer, box);
                        NodeWriters.write(localsSetter, composer, point2);
                        NodeWriters.write(hashSetter, composer, compositionId);
                        NodeWriters.apply(composer, defaultSetter);
                        NodeWriters.write(modifierSetter, composer, chain2);

                        String title = packet.callsign;
                        String details = packet.path;
                        TextStyleSpec titleStyle = ((ThemeState) composer.readLocal(ThemeLocals.current)).titleStyle;
                        TextViews.text(title, null, 0L, 0L, FontThickness.strong, 0L, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 131006);

                        // Any failure while formatting the coordinates becomes a FailureResult,
                        // which is shown as an empty string, so a bad position does not abort the
                        // card.
                        Object sanitized;
                        try {
                            sanitized = JsonUtils.formatCoordinates(packet.lat, packet.lon);
                        } catch (Throwable throwable) {
                            sanitized = new FailureResult(throwable);
                        }

                        String fieldValue = (String) (sanitized instanceof FailureResult ? "" : sanitized);

                        LocalKey themeLocal = ThemeLocals.current;
                        TextStyleSpec scheme = ((ThemeState) composer.readLocal(themeLocal)).bodyStyle;
                        LocalKey configLocal = AppConfigLocal.current;

                        TextViews.text(fieldValue, null, ((AppConfig) composer.readLocal(configLocal)).accent, 0L, null,
                                0L, 0L, 0, false, 0, 0, scheme, composer, 0, 131066);

                        composer.endGroup(true);

                        // Destination and symbol share one line, separated by a bullet character.
                        String joined = "To " + packet.destination + " \u2022 symbol " + packet.symbol;
                        TextViews.text(joined, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);

                        // Both branches open a group, with different keys for the with-bearing and
                        // without-bearing layouts, and the shared endGroup after them closes
                        // whichever one was opened.
                        if (bearing == null) {
                            composer.startGroup(813346288);
                        } else {
                            composer.startGroup(813346289);
                            // Distance is formatted with 1 as the digit count and bearing with 0,
                            // then joined with a km unit and a degree sign.
                            String distanceString = AprsMapScreenKt.formatDecimal(bearing.distanceKm, 1);
                            String bearingString = AprsMapScreenKt.formatDecimal(bearing.bearingDegrees, 0);
                            String distText = distanceString + " km \u2022 bearing " + bearingString + "\u00b0";

                            TextViews.text(distText, null, ((AppConfig) composer.readLocal(configLocal)).accent, 0L,
                                    FontThickness.strong, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 262074);
                        }

                        composer.endGroup(false);

                        // The path line and the comment line each appear only when their text is
                        // not blank; otherwise an empty group keeps the structure balanced.
                        if (!StringUtils.isBlank(details)) {
                            composer.startGroup(26247647);
                            TextViews.text(details, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                    262142);
                        } else {
                            composer.startGroup(798908504);
                        }

                        composer.endGroup(false);

                        String comment = packet.comment;

                        if (!StringUtils.isBlank(comment)) {
                            composer.startGroup(26249768);
                            TextStyleSpec commentStyle = ((ThemeState) composer.readLocal(themeLocal)).smallStyle;
                            TextViews.text(comment, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, commentStyle, composer,
                                    0, 131070);
                        } else {
                            composer.startGroup(798908504);
                        }

                        composer.endGroup(false);

                        // The receive time is formatted with the shared UTC formatter from
                        // AprsMapScreenKt.
                        String labelText = "Received " + AprsMapScreenKt.utcTimeFormatter.format(packet.receivedAt);

                        TextStyleSpec labelStyle = ((ThemeState) composer.readLocal(themeLocal)).smallStyle;
                        TextViews.text(labelText, null, ((AppConfig) composer.readLocal(configLocal)).subdued, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066);

                        // Closes the outer column node opened at the first startNode of this
                        // branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
                case 1: {
                    JSONArray openStatuses = (JSONArray) first;
                    StateValue isOpenState = (StateValue) second;
                    ContentPadding padding = (ContentPadding) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;

                    // When bits 1 and 2 of changed carry no information about padding, padding is
                    // compared here: 4 means changed and 2 means unchanged. For example, changed 0
                    // with a new padding becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }

                    // Mask 0x13 brings in the padding bits, so skipping is allowed only when the
                    // result is exactly 18, that is padding unchanged (2) plus bit 4 set and bit 0
                    // clear.
                    if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
                        // Built from the inside out: fill size, then the given content padding,
                        // then scrolling with remembered scroll state, then 20 units of padding on
                        // every side.
                        ModifierChain modifier = PaddingUtils.paddingAll(
                                ComposeHelper.scrollable(PaddingUtils.paddingFrom(Colors.fullSize, padding),
                                        ComposeHelper.rememberScroll(composer)),
                                20.0F);
                        Check spacing = new Check(0);
                        ScrollBehavior scrollerState = Scroller.columnPolicy(new PaddingSpec(12.0F, spacing), composer, 6);

                        int viewId = Long.hashCode(composer.compoundKeyHash);
                        CompositionPoint point = composer.currentLocals();
                        ModifierChain modifierChain = ComposeHelper.materialize(composer, modifier);

                        NodeFactory factory = NodeSetters.factory;
                        composer.startNode();

                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }

                        NodeWriters.write(NodeSetters.measurePolicy, composer, scrollerState);
                        NodeWriters.write(NodeSetters.locals, composer, point);
                        Integer hash = viewId;
                        NodeWriters.write(NodeSetters.compositeHash, composer, hash);
                        NodeWriters.apply(composer, NodeSetters.hashApplier);
                        NodeWriters.write(NodeSetters.modifier, composer, modifierChain);

                        TextViews.text("X0ABC Radio Tools", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((ThemeState) composer.readLocal(ThemeLocals.current)).headlineStyle, composer, 6, 131070);
                        TextViews.text("Calculators, live operating information and references.", null, 0L, 0L, null,
                                0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);

                        // The loop emits a varying number of rows, so it gets its own keyed group
                        // apart from its fixed siblings.
                        composer.startGroup(-1886562355);
                        int length = openStatuses.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject jsonObject = openStatuses.getJSONObject(index);
                            FillModifier rowModifier = Colors.fullWidth;
                            // Each row's click handler is cached and rebuilt only when the
                            // open-state holder or that row's JSON object changes. The
                            // non-short-circuit | makes both changed calls run on every pass.
                            boolean invalid = composer.changed(isOpenState) | composer.changedInstance(jsonObject);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickAction(14, jsonObject, isOpenState);
                                composer.updateRememberedValue(onClick);
                            }
                            // The row content lambda is built around that row's JSON object.
                            ListItems.item(ObjectUtil.clickable(rowModifier, false, null, (Action) onClick, 15), null,
                                    null, null, null,
                                    ComposerUtils.composableLambda(66606948, new RowContent(8, jsonObject), composer),
                                    composer, 196608, 30);
                        }
                        composer.endGroup(false);

                        // A fixed final row with shared content; its click handler depends only on
                        // the open-state holder.
                        FillModifier rowModifier = Colors.fullWidth;
                        boolean invalid = composer.changed(isOpenState);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new StateAction(isOpenState, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        ListItems.item(ObjectUtil.clickable(rowModifier, false, null, (Action) onClick, 15), null, null,
                                null, null, ObjectUtil.fixedRowContent, composer, 196608, 30);

                        TextViews.text("\u00a9 2026 x0abc.example \u00b7 v0.3.1", null, 0L, 0L, null, 0L, 0L, 0, false,
                                0, 0, null, composer, 0, 262142);

                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
                case 2: {
                    ActionLambda route = (ActionLambda) first;
                    RenderSpec segment = (RenderSpec) second;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // The collector is created once and kept. Its list is cleared before the
                        // builder lambda runs again, so items from an earlier pass do not pile up.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ItemCollector();
                            composer.updateRememberedValue(remembered);
                        }
                        ItemCollector collector = (ItemCollector) remembered;

                        collector.items.clear();
                        route.apply(collector);
                        // Renders whatever the lambda just added, using the segment spec.
                        collector.render(segment, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
                case 3: {
                    Action resource = (Action) first;
                    ActionLambda color = (ActionLambda) second;
                    UiComposer composer = (UiComposer) p2;
                    // Unlike the branches above, this one returns a modifier, so it opens and
                    // closes a plain group itself instead of testing whether to compose.
                    composer.startGroup(759876635);
                    Object colorState = composer.rememberedValue();
                    if (colorState == empty) {
                        // Derived state computed from the resource action, created once and kept.
                        colorState = StateFactory.derivedOf(resource);
                        composer.updateRememberedValue(colorState);
                    }

                    ComputedState targetColor = (ComputedState) colorState;
                    Object resource2 = composer.rememberedValue();
                    if (resource2 == empty) {
                        // The animation holder is created once, from the color the derived state
                        // holds at first composition, with the default color converter and
                        // visibility threshold.
                        long animatedValue = ((ColorValue) targetColor.getValue()).packed;
                        ColorValue from = new ColorValue(animatedValue);
                        ColorConverter spec = AnimationDefaults.converter;
                        ColorValue to = new ColorValue(AnimationDefaults.visibilityThreshold);
                        resource2 = new AnimatedHolder(from, spec, to, 8);
                        composer.updateRememberedValue(resource2);
                    }

                    AnimatedHolder anim = (AnimatedHolder) resource2;

                    // The launched task, which binds the derived target color to the holder, is
                    // rebuilt only when the holder instance changes.
                    boolean animChanged = composer.changedInstance(anim);
                    Object resource4 = composer.rememberedValue();
                    if (animChanged || resource4 == empty) {
                        resource4 = new LaunchedTask(targetColor, anim, null, 11);
                        composer.updateRememberedValue(resource4);
                    }

                    ComposerUtils.launchedEffect((SuspendAction) resource4, composer, unit);
                    AnimatedSnapshot colorProducer = anim.state;
                    boolean producerChanged = composer.changed(colorProducer);
                    Object producerState = composer.rememberedValue();

                    // The reader of the holder's animated state is rebuilt when that state object
                    // changes.
                    if (producerChanged || producerState == empty) {
                        producerState = new StateReader(colorProducer, 0);
                        composer.updateRememberedValue(producerState);
                    }

                    // The caller's lambda turns the state reader into the modifier this branch
                    // returns.
                    ModifierChain result2 = (ModifierChain) color.apply((Action) producerState);

                    // The group must be closed before returning, or the composer's group nesting
                    // would be left unbalanced.
                    composer.endGroup(false);
                    return result2;
                }
                case 4: {
                    Spannable spannable = (Spannable) first;
                    SpanBuilder info = (SpanBuilder) second;
                    SpanStyleData run = (SpanStyleData) p1;
                    int segmentStart = (Integer) p2;
                    int segmentEnd = (Integer) p3;
                    FontFamilyRef family = run.fontFamily;
                    FontThickness runWeight = run.fontWeight;
                    // Missing style fields fall back to defaults: normal weight, style value 0 and
                    // synthesis value 65535.
                    FontThickness weight = runWeight == null ? FontThickness.normal : runWeight;
                    FontSlant fontStyle = run.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    SynthesisMode synthesis = run.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;

                    TypefaceCache cache = info.typefaces;
                    TypefaceResult cached = ((FontResolver) cache.resolver).resolve(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A resolver result not marked Immutable is chained in front of the cache's
                    // previously retained result, and the typeface is read from the new link.
                    // Immutable results supply their value directly.
                    if (!(cached instanceof TypefaceResult.Immutable)) {
                        RetainedResult previous = cache.retained;
                        typeface = (Typeface) (cache.retained = new RetainedResult(cached, previous)).result;
                    } else {
                        typeface = (Typeface) cached.value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take this typeface.
                    spannable.setSpan(new CustomTypefaceSpan(1, typeface), segmentStart, segmentEnd, 33);
                    return unit;
                }
                default: {
                    DragHandler handler = (DragHandler) first;
                    InteractionState key = (InteractionState) second;
                    UiComposer composer = (UiComposer) p2;
                    // Returns a pointer-input modifier, so this branch also manages its own plain
                    // group.
                    composer.startGroup(-102778667);
                    Object scope = composer.rememberedValue();
                    if (scope == empty) {
                        // A coroutine scope is created once and reused by the pointer handler.
                        scope = ComposerUtils.rememberScope(composer);
                        composer.updateRememberedValue(scope);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scope;
                    Object holder = composer.rememberedValue();
                    if (holder == empty) {
                        // The pending slot starts as null and is shared by the dispose effect and
                        // the pointer handler.
                        holder = StateFactory.mutableOf(null);
                        composer.updateRememberedValue(holder);
                    }
                    StateValue pending = (StateValue) holder;
                    // Wraps the handler in state that follows its latest value across
                    // compositions.
                    StateValue currentHandler = StateFactory.rememberUpdated(handler, composer);
                    boolean keyChanged = composer.changed(key);
                    Object disposer = composer.rememberedValue();
                    // The dispose effect is keyed on key, so it is rebuilt and registered again
                    // whenever key changes.
                    if (keyChanged || disposer == empty) {
                        disposer = new EffectTask(pending, key);
                        composer.updateRememberedValue(disposer);
                    }
                    ComposerUtils.disposableEffect(key, (ActionLambda) disposer, composer);
                    // The non-short-circuit | runs all three change checks every pass. The handler
                    // is rebuilt if the scope instance, key or handler state changed.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(key)
                            | composer.changed(currentHandler);
                    Object pointerHandler = composer.rememberedValue();
                    if (invalid || pointerHandler == empty) {
                        pointerHandler = new PointerHandler(coroutineScope, pending, key, currentHandler);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    // The pointer input is attached to the bare root modifier and keyed on key.
                    ModifierChain result = PointerModifiers.pointerInput(modifierRoot, key,
                            (PointerInputEventHandler) pointerHandler);
                    composer.endGroup(false);
                    return result;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as unchecked, so it leaves
     * unwrapped. The RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
