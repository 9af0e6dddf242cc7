/*
 * Dialog body that draws the Ohm's law wheel image at full width, kept square by a ratio of 1 and
 * padded by 8. Tapping it runs WheelToggle variant 5, which sets showWheel to false.
 */
package unnamed;

import com.m0zww.radiotools.R;

/** The enlarged wheel dialog's content: the wheel filling the width; tapping it closes the dialog. */
public final class WheelContent implements SuspendAction {
    public final StateValue showWheel;
    public final int variant;

    public WheelContent(StateValue showWheel, int variant) {
        this.showWheel = showWheel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Mask 15 has bit 0 set, so the image is clickable even though enabled is passed as false.
        ModifierChain modifier = ViewHelpers.clickable(
                PaddingUtils.paddingAll(ViewHelpers.sized(Colors.fillWidth, 1.0F), 8.0F), false, null,
                new WheelToggle(showWheel, 5), 15);
        MiscUtils.image(JsonUtils.loadPainter(R.drawable.ohms_law_wheel, c),
                "Ohm's law wheel, enlarged. Tap to close.", modifier, null, null, 0.0F, c, 56);
        return EffectDispatcher.INSTANCE;
    }
}
