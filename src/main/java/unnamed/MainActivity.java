package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/** The app's activity: its content is a composition in the palette, showing the Ohm's law screen. */
public class MainActivity extends ok implements i10 {
    public a20 composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig palette = OhmsLawKt.palette;
        getWindow().setBackgroundDrawable(new ColorDrawable(ColorMath.toArgb(palette.background)));
        composer = new a20(this);
        setContentView(composer.root);
        composer.setContent(this);
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        super.onDestroy();
    }

    /** The root content: the palette, default typography and this context provided, around a scrolling padded column. */
    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        AppConfig palette = OhmsLawKt.palette;
        composer.provide(() -> {
            ModifierChain modifier = PaddingUtils.paddingAll(
                    ComposeHelper.scrollable(Colors.fullSize, ComposeHelper.rememberScroll(composer)), 20.0F);
            Layouts.startLayout(composer, new sj(new PaddingSpec(12.0F, new Check(0))), modifier);
            OhmsLawKt.OhmsLawContent(0, composer);
            composer.end(true);
        }, AppConfigLocal.key, palette, ThemeLocals.typography, ThemeLocals.typography.defaultValue(), k4.b, this,
                ThemeLocals.contentColor, palette.onBackground);
        return EffectDispatcher.INSTANCE;
    }
}
