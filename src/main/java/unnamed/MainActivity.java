/*
 * Loads the tool list from the tools.json asset in onCreate, then hosts a composition whose root
 * content is this activity's invoke. invoke remembers the open-route state in the composition and
 * stores it in the open field, which onBackPressed reads, so back can only return home once the
 * first composition has run. An empty route shows the home block with the tool list, "ohms_law"
 * and the APRS route show their screens inside a scrolling padded column, and any other route
 * gives an empty column.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's activity: its content is a composition in the palette, showing the home screen or the
 * tool whose route the open-screen state holds ("" = home); back returns home.
 */
public class MainActivity extends ok implements SuspendAction {
    /** The activity's padding around the home screen (no bars to keep clear of). */
    public static final ContentPadding PADDING = new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F);
    public UiComposer composer;
    public JSONArray tools;
    public StateValue open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or malformed asset makes onCreate throw IllegalStateException, so the activity
        // does not start without it.
        try (InputStream in = getAssets().open("tools.json")) {
            tools = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        AppConfig palette = OhmsLawKt.palette;
        getWindow().setBackgroundDrawable(new ColorDrawable(ColorMath.toArgb(palette.background)));
        // The composer must exist before setContentView takes its root, and setContent comes after
        // the asset is read, so tools is filled before invoke can run.
        composer = new UiComposer(this);
        setContentView(composer.root);
        composer.setContent(this);
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (open != null && !"".equals(open.getValue())) {
            open.setValue("");
        } else {
            super.onBackPressed();
        }
    }

    /** The root content: the palette, default typography and this context provided, around the open screen. */
    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        AppConfig palette = OhmsLawKt.palette;
        composer.provide(() -> {
            Object state = composer.rememberedValue();
            if (state == ComposerEmpty.VALUE) {
                state = StateFactory.mutableOf("");
                composer.updateRememberedValue(state);
            }
            open = (StateValue) state;
            String route = (String) open.getValue();
            // Each route opens a group keyed by its hash (for example "" gives key 0), so the home
            // screen and each tool screen sit in differently keyed groups.
            composer.startGroup(route.hashCode());
            if (route.isEmpty()) {
                new ComposeBlock(1, tools, open).invoke(PADDING, composer, 0);
            } else {
                // Tool screens scroll: the scroll state is remembered in the composition, and the
                // full-size modifier is padded 20 on every side.
                ModifierChain modifier = PaddingUtils.paddingAll(
                        ComposeHelper.scrollable(Colors.fullSize, ComposeHelper.rememberScroll(composer)), 20.0F);
                Layouts.startLayout(composer, new ScrollBehavior(new PaddingSpec(12.0F, new Check(0))), modifier);
                if (route.equals("ohms_law")) {
                    OhmsLawKt.OhmsLawContent(0, composer);
                } else if (route.equals(StateAction.APRS)) {
                    AprsMapScreenKt.AprsMapScreen(0, composer);
                }
                composer.end(true);
            }
            composer.endGroup(false);
        }, AppConfigLocal.key, palette, ThemeLocals.typography, ThemeLocals.typography.defaultValue(), LocalContext.key, this,
                ThemeLocals.contentColor, palette.onBackground);
        return EffectDispatcher.INSTANCE;
    }
}
