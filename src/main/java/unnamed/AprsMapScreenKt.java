/*
 * Builds a receive-only APRS station screen as composable functions that emit all UI through the
 * composer passed in. AprsMapScreen keeps every piece of screen state in composer slots: the
 * executor, a main-thread handler, the locator, radius, filter and message values, the packets, a
 * counter, the status and the client. It filters the received packets against the search text and
 * lays out the controls, status line, land overlay and station rows. startTracking is the only
 * place that opens a connection: it checks the locator, closes any previous AprsIsClient, resets
 * packets and counter, and hands a StreamTask to the executor. showLandOverlay loads land rings
 * once per context and keeps only those near the centre, toPackedOffset projects a coordinate into
 * a draw area, and StationRow shows one packet with its distance and bearing from the centre.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, so no instance is needed for any of them.
 */
public abstract class AprsMapScreenKt {

    /**
     * Prints 24-hour time with a literal UTC suffix; for example, an instant at 14:05:09Z prints
     * "14:05:09 UTC". The fixed zone is required because an Instant has no hour field, and
     * formatting one with this pattern and no zone throws.
     */
    public static final DateTimeFormatter utcTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss 'UTC'")
            .withZone(ZoneOffset.UTC);

    /**
     * Renders one packet as a bordered card and must be called inside a composition, because every
     * step goes through composer. When centre is null, no distance or bearing is computed and
     * StationRowContent receives null for it.
     */
    public static final void StationRow(AprsPacket packet, GeoArea centre, UiComposer composer, int changed) {
        composer.startRestartGroup(-1026073422);
        // Builds the change mask. It uses 4 when composer.changedInstance(packet) is true and 2 otherwise, and
        // 32 when composer.changed(centre) is true and 16 otherwise, with the caller's changed bits ORed
        // in. Example: both checks false and changed 0 give 2|16 = 18.
        int dirty = (composer.changedInstance(packet) ? 4 : 2) | changed | (composer.changed(centre) ? 32 : 16);
        // 0x13 keeps bit 0 and the low packet and centre values, so shouldExecute's second argument is false
        // only when the result is exactly 18. Whatever it returns chooses between building the card
        // and calling composer.skipToGroupEnd().
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            double lat = packet.lat;
            double lon = packet.lon;
            DistanceBearing distanceBearing;
            // Distance uses the haversine formula on radians. Bearing is the initial great-circle
            // course from the centre to the station, measured clockwise from north.
            if (centre != null) {
                double centreLat = Math.toRadians(centre.lat);
                double stationLat = Math.toRadians(lat);
                double deltaLon = Math.toRadians(lon - centre.lon);
                double halfLatTerm = Math.pow(Math.sin((stationLat - centreLat) / 2.0), 2.0);
                double cosCentre = Math.cos(centreLat);
                double cosProduct = Math.cos(stationLat) * cosCentre;
                // Example with centre (0, 0) and station (0, 1): deltaLon is 0.017453 rad,
                // halfLatTerm is 0 and cosProduct is 1, so the sum is sin²(0.0087266) ≈ 7.615e-5.
                // Then atan2(0.0087265, 0.99996) ≈ 0.0087266, which times 12742.0176 gives about
                // 111.2 km.
                double haversine = hw.i(Math.pow(Math.sin(deltaLon / 2.0), 2.0) * cosProduct + halfLatTerm, 0.0, 1.0);
                // great-circle distance in km, using the Earth's mean diameter
                double distanceKm = Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 12742.0176;
                // Same example for the bearing: bearingY = cos(0)·sin(0.017453) ≈ 0.017453. The x
                // term is sin(0)·cos(0) − cos(Δλ)·cos(0)·sin(0) = 0, so atan2 gives 90°, due east.
                // A raw −90° becomes (−90 + 360) % 360 = 270°, which keeps every result in 0..360.
                double sinDeltaLon = Math.sin(deltaLon);
                double bearingY = Math.cos(stationLat) * sinDeltaLon;
                double cosCentre1 = Math.cos(centreLat);
                double sinStationCosCentre = Math.sin(stationLat) * cosCentre1;
                double sinCentre = Math.sin(centreLat);
                double cosStationSinCentre = Math.cos(stationLat) * sinCentre;
                // initial bearing in degrees, normalised to 0..360
                double bearing = (Math.toDegrees(Math.atan2(bearingY,
                        sinStationCosCentre - Math.cos(deltaLon) * cosStationSinCentre)) + 360.0) % 360.0;
                // Kilometres come first and degrees second; StationRowContent gets this pair, or
                // null when there is no centre.
                distanceBearing = new DistanceBearing(distanceKm, bearing);
            } else {
                distanceBearing = null;
            }
            lx modifier = j21.a;
            LocalKey colorSchemeLocal = AppConfigLocal.key;
            // The container colour is derived through df0.j from the scheme's surfaceVariant, and the
            // border from its outline. Both are read from the composition local AppConfigLocal.key on
            // each pass, so a scheme change reaches the card.
            PanelColors containerColor = df0.j(((AppConfig) composer.consume(colorSchemeLocal)).surfaceVariant, composer);
            long borderColor = ((AppConfig) composer.consume(colorSchemeLocal)).outline;
            sc1.a(modifier, null, containerColor, null, new BorderStroke(1.0F, new FillShader(borderColor)),
                    yi.R(-194152576, new ComposeBlock(0, packet, distanceBearing), composer), composer, 196614, 10);
        } else {
            composer.skipToGroupEnd();
        }
        // After the body, the scope returned by composer.endRestartGroup() is given a StationRowUpdate built
        // from the same changed, packet and centre. Nothing is stored when it returns null.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StationRowUpdate(changed, 0, packet, centre);
        }
    }

    /**
     * Draws the land outline and the packets for a box of radiusKm around centre. Rings are read
     * from the ne_50m_land.geojson asset only when the context check is true or the slot is empty.
     * The visible subset is recomputed only when the rings, centre or radius change, and the
     * packets go straight through to LandOverlayContent.
     */
    public static final void showLandOverlay(Context context, GeoArea centre, int radiusKm, List packets, UiComposer composer,
            int changed) {
        try {
            double centreLat = centre.lat;
            composer.startRestartGroup(1579785430);
            // Mask values are context 4/2, centre 32/16, radius 256/128 and packets 2048/1024,
            // with the caller's changed ORed in. All checks false and changed 0 give 2 + 16 + 128
            // + 1024 = 1170.
            int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changed(centre) ? 32 : 16)
                    | (composer.changed(radiusKm) ? 256 : 128) | (composer.changedInstance(packets) ? 2048 : 1024);
            // 0x493 is 1171, which is the four low values plus bit 0. Only when the masked bits
            // equal exactly 1170 is false passed to shouldExecute.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                boolean contextChanged = composer.changed(context);
                // The first slot holds the parsed ring list. When it is not the empty marker xl.a
                // and the context check is false, the cached list is reused and the asset is not
                // reopened.
                Object polygons = composer.rememberedValue();
                c51 empty = xl.a;
                if (contextChanged || polygons == empty) {
                    // The asset is read whole through an 8192-character buffer with charset sh.a
                    // and parsed as one JSON object. A missing asset makes AssetManager.open throw
                    // IOException here.
                    InputStream stream = context.getAssets().open("ne_50m_land.geojson");
                    Charset charset = sh.a;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    JSONObject root;
                    try {
                        root = new JSONObject(bv.x(reader));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            try {
                                reader.close();
                            } catch (Throwable closeError) {
                                mu.h(e, closeError);
                            }
                        }
                    }
                    // Only the success path reaches this close, because the catch always rethrows.
                    reader.close();
                    // Every feature needs a geometry with a type and coordinates. A feature
                    // missing either makes getJSONObject, getJSONArray or getString throw, which
                    // aborts the whole load, and nothing is cached.
                    JSONArray features = root.getJSONArray("features");
                    qc0 rings = new qc0(10);
                    int featureCount = features.length();
                    for (int featureIndex = 0; featureIndex < featureCount; featureIndex++) {
                        JSONObject geometry = features.getJSONObject(featureIndex).getJSONObject("geometry");
                        JSONArray coordinates = geometry.getJSONArray("coordinates");
                        // Only the first ring of each polygon, the outer boundary in GeoJSON, is
                        // passed to rv.F, so holes are dropped. Any type other than "Polygon"
                        // takes the MultiPolygon branch, so the asset must contain only these two
                        // geometry types.
                        if (t70.i(geometry.getString("type"), "Polygon")) {
                            JSONArray outerRing = coordinates.getJSONArray(0);
                            rings.add(rv.F(outerRing));
                        } else {
                            // MultiPolygon: keep the outer ring of every polygon
                            int polygonCount = coordinates.length();
                            for (int polygonIndex = 0; polygonIndex < polygonCount; polygonIndex++) {
                                JSONArray outerRing = coordinates.getJSONArray(polygonIndex).getJSONArray(0);
                                rings.add(rv.F(outerRing));
                            }
                        }
                    }
                    // The collected rings go through yi.w and are stored with updateRememberedValue, so
                    // later passes reuse them without parsing.
                    polygons = yi.w(rings);
                    composer.updateRememberedValue(polygons);
                }
                // Each element is used below as a List of Coord, so rv.F must yield lists of Coord
                // objects; otherwise the casts in the loop throw ClassCastException.
                Iterable landPolygons = (List) polygons;
                double radius = radiusKm;
                // roughly 111 km per degree; longitude span is widened by latitude, clamped near the poles
                double latDelta = radius / 111.0;
                // Example with radiusKm 100 at latitude 60: latDelta = 100/111 ≈ 0.901°, cos 60° =
                // 0.5, so lonDelta = 100/(0.5·111) ≈ 1.802°. At latitude 85, the cosine 0.087 is
                // raised to 0.2, which caps lonDelta at 100/22.2 ≈ 4.5° instead of about 10.3°.
                double cos = Math.cos(Math.toRadians(centreLat));
                double lonDelta = radius / ((cos < 0.2 ? 0.2 : cos) * 111.0);
                // Bounds are plain sums, with no wrapping at ±180° and no clamping at ±90°. For
                // example, a centre at longitude 179.5 with lonDelta 1.8 gives maxLon 181.3,
                // compared against raw ring longitudes.
                double minLat = centreLat - latDelta;
                double maxLat = centreLat + latDelta;
                double centreLon = centre.lon;
                double minLon = centreLon - lonDelta;
                double maxLon = lonDelta + centreLon;
                // The visible rings are recomputed when the ring-list check is true, when the
                // centre's mask bits equal 32, or when the radius's bits equal 256. A change only
                // in packets keeps the cached subset.
                boolean keysChanged = composer.changed(landPolygons) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
                Object visible = composer.rememberedValue();
                if (keysChanged || visible == empty) {
                    ArrayList visibleList = new ArrayList<>();
                    visible = visibleList;
                    // keep only rings whose bounding box overlaps the visible area
                    for (Object polygon : landPolygons) {
                        // A ring is kept when its min lat ≤ maxLat, max lat ≥ minLat, min lon ≤
                        // maxLon and max lon ≥ minLon. Each extreme takes its own pass, and a pass
                        // runs only if the previous test passed, so a far-off ring costs one pass.
                        // Example: a ring spanning lat 10..12 against maxLat 9 fails the first
                        // test.
                        Iterable ring = (List) polygon;
                        Iterator minLatIterator = ring.iterator();
                        if (minLatIterator.hasNext()) {
                            double ringMinLat = ((Coord) minLatIterator.next()).lat;
                            while (minLatIterator.hasNext()) {
                                ringMinLat = Math.min(ringMinLat, ((Coord) minLatIterator.next()).lat);
                            }
                            if (ringMinLat <= maxLat) {
                                Iterator maxLatIterator = ring.iterator();
                                if (!maxLatIterator.hasNext()) {
                                    sb.q();
                                    return;
                                }
                                double ringMaxLat = ((Coord) maxLatIterator.next()).lat;
                                while (maxLatIterator.hasNext()) {
                                    ringMaxLat = Math.max(ringMaxLat, ((Coord) maxLatIterator.next()).lat);
                                }
                                if (ringMaxLat >= minLat) {
                                    Iterator minLonIterator = ring.iterator();
                                    if (!minLonIterator.hasNext()) {
                                        sb.q();
                                        return;
                                    }
                                    double ringMinLon = ((Coord) minLonIterator.next()).lon;
                                    while (minLonIterator.hasNext()) {
                                        ringMinLon = Math.min(ringMinLon, ((Coord) minLonIterator.next()).lon);
                                    }
                                    if (ringMinLon <= maxLon) {
                                        Iterator maxLonIterator = ring.iterator();
                                        if (!maxLonIterator.hasNext()) {
                                            sb.q();
                                            return;
                                        }
                                        double ringMaxLon = ((Coord) maxLonIterator.next()).lon;
                                        while (maxLonIterator.hasNext()) {
                                            ringMaxLon = Math.max(ringMaxLon, ((Coord) maxLonIterator.next()).lon);
                                        }
                                        if (ringMaxLon >= minLon) {
                                            visibleList.add(polygon);
                                        }
                                    }
                                }
                            }
                            // Every non-empty ring, kept or not, continues with the next ring
                            // here.
                            continue;
                        }
                        // A ring with no points ends the method through sb.q(). The overlay is not
                        // emitted, and the scope is not updated for that pass.
                        sb.q();
                        return;
                    }
                    // The filtered list goes into the second slot, and the key checks above decide
                    // when it is rebuilt.
                    composer.updateRememberedValue(visible);
                }
                List visiblePolygons = (List) visible;
                // The bounds reach LandOverlayContent as minLon, maxLon, maxLat, minLat, which is
                // the same order toPackedOffset takes them in, with its draw scope between the two
                // pairs.
                sc1.a(j21.a, null, null, null, null,
                        yi.R(1316593828, new LandOverlayContent(packets, minLon, maxLon, maxLat, minLat,
                                visiblePolygons, centre, radiusKm), composer),
                        composer, 196614, 30);
            } else {
                composer.skipToGroupEnd();
            }
            // This is skipped when an exception leaves the try block or a ring is empty. Otherwise
            // the scope gets a LandOverlayBlock built from all five arguments.
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new LandOverlayBlock(context, centre, radiusKm, packets, changed);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IOException from opening the asset, is rethrown
            // unchanged. The throw keyword only satisfies the compiler, because rethrowUnchecked
            // never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Maps a coordinate into the draw area and packs x/y as two floats in one long.
    public static final long toPackedOffset(double minLon, double maxLon, DrawScope drawScope, double maxLat, double minLat,
            double lat, double lon) {
        // Longitude maps linearly to x across the float held in the high 32 bits of drawScope.d().
        // Latitude maps to y with maxLat at 0, so north is up on a downward y axis. Example: lon
        // 0.5 in 0..2 on width 400 gives x = 100, and lat 50.5 in 49..51 on height 300 gives y =
        // (51 − 50.5)/2·300 = 75. Points outside the box land outside the area, and equal bounds
        // yield Infinity or NaN.
        float x = (float) ((lon - minLon) / (maxLon - minLon) * Float.intBitsToFloat((int) (drawScope.d() >> 32)));
        float y = (float) ((maxLat - lat) / (maxLat - minLat)
                * Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)));
        long xBits = Float.floatToRawIntBits(x);
        // The x bits go to the high half. The y bits are masked with 0xffffffffL so that a
        // negative y, whose sign bit is set, does not sign-extend over x. Example: x 100f and y
        // 75f pack to 0x42C8000042960000.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Every remembered value follows one pattern: it is read with composer.rememberedValue(), and if it
     * equals the empty marker xl.a, or its key check is true, a new value is built and stored with
     * updateRememberedValue.
     * This keeps the state objects and callbacks shared across passes.
     */
    public static final void AprsMapScreen(int changed, UiComposer composer) {
        ud verticalAlignment = i2.o;
        composer.startRestartGroup(-1994164992);
        // The second argument is false only when changed is 0. In that case, if shouldExecute returns false,
        // the else branch calls composer.skipToGroupEnd() and nothing below is emitted.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LocalKey contextLocal = LocalContext.key;
            Context context = (Context) composer.consume(contextLocal);
            Object executorSlot = composer.rememberedValue();
            c51 empty = xl.a;
            // The executor is created once per slot. Because it has a single thread, the stream
            // tasks submitted by startTracking run one at a time, in submission order.
            if (executorSlot == empty) {
                executorSlot = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(executorSlot);
            }
            ExecutorService executor = (ExecutorService) executorSlot;
            Object handlerSlot = composer.rememberedValue();
            if (handlerSlot == empty) {
                // The handler is bound to the main looper, so anything posted through it runs on
                // the main thread, whichever thread posts it.
                handlerSlot = new Handler(Looper.getMainLooper());
                composer.updateRememberedValue(handlerSlot);
            }
            Handler handler = (Handler) handlerSlot;
            Object[] locatorInputs = new Object[0];
            Object locatorInit = composer.rememberedValue();
            if (locatorInit == empty) {
                locatorInit = new Factory(2);
                composer.updateRememberedValue(locatorInit);
            }
            // The locator, radius, filter and message values come from rv.G with no inputs and a
            // Factory initialiser, variants 2, 3, 4 and 5. Each Factory is stored once, so the
            // same initialiser object is passed on every pass.
            MutableValue locatorState = (MutableValue) rv.G(locatorInputs, (t00) locatorInit, composer);
            Object[] radiusInputs = new Object[0];
            Object radiusInit = composer.rememberedValue();
            if (radiusInit == empty) {
                radiusInit = new Factory(3);
                composer.updateRememberedValue(radiusInit);
            }
            MutableIntState radiusState = (MutableIntState) rv.G(radiusInputs, (t00) radiusInit, composer);
            Object[] filterInputs = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new Factory(4);
                composer.updateRememberedValue(filterInit);
            }
            MutableValue filterState = (MutableValue) rv.G(filterInputs, (t00) filterInit, composer);
            Object packetsSlot = composer.rememberedValue();
            if (packetsSlot == empty) {
                // Packets start as cw.e, the same value startTracking resets them to. The counter
                // starts at 0, the status at StoppedStatus and the client at null. A null client
                // is what later enables the locator field, the import action and the radius chips,
                // and selects the start button.
                packetsSlot = kv.b0(cw.e);
                composer.updateRememberedValue(packetsSlot);
            }
            MutableValue packetsState = (MutableValue) packetsSlot;
            Object counterSlot = composer.rememberedValue();
            if (counterSlot == empty) {
                counterSlot = new MutableIntState(0);
                composer.updateRememberedValue(counterSlot);
            }
            MutableIntState packetCounter = (MutableIntState) counterSlot;
            Object statusSlot = composer.rememberedValue();
            StoppedStatus stopped = StoppedStatus.INSTANCE;
            if (statusSlot == empty) {
                statusSlot = kv.b0(stopped);
                composer.updateRememberedValue(statusSlot);
            }
            MutableValue statusState = (MutableValue) statusSlot;
            Object clientSlot = composer.rememberedValue();
            if (clientSlot == empty) {
                clientSlot = kv.b0(null);
                composer.updateRememberedValue(clientSlot);
            }
            MutableValue clientState = (MutableValue) clientSlot;
            Object[] messageInputs = new Object[0];
            Object messageInit = composer.rememberedValue();
            if (messageInit == empty) {
                messageInit = new Factory(5);
                composer.updateRememberedValue(messageInit);
            }
            StateValue messageState = (MutableValue) rv.G(messageInputs, (t00) messageInit, composer);
            // locatorUpdater is rebuilt when either state it captures changes. onResult is rebuilt
            // when the context, the updater or messageState changes, so these callbacks capture
            // the current state objects.
            boolean updaterKeysChanged = composer.changed(messageState) | composer.changed(locatorState);
            Object updaterSlot = composer.rememberedValue();
            if (updaterKeysChanged || updaterSlot == empty) {
                updaterSlot = new TaskWrapper(3, messageState, locatorState);
                composer.updateRememberedValue(updaterSlot);
            }
            e10 locatorUpdater = (e10) updaterSlot;
            c51 contract = new c51(8);
            boolean resultKeysChanged = composer.changedInstance(context) | composer.changed(locatorUpdater) | composer.changed(messageState);
            Object resultSlot = composer.rememberedValue();
            if (resultKeysChanged || resultSlot == empty) {
                resultSlot = new ContextLambda(context, locatorUpdater, messageState, 1);
                composer.updateRememberedValue(resultSlot);
            }
            e10 onResult = (e10) resultSlot;
            kv.j0(contract, composer);
            MutableValue currentOnResult = kv.j0(onResult, composer);
            Object[] keyInputs = new Object[0];
            Object keyInit = composer.rememberedValue();
            if (keyInit == empty) {
                keyInit = new Factory(1);
                composer.updateRememberedValue(keyInit);
            }
            // The launcher key uses the same rv.G pattern as the other saved values, with Factory
            // variant 1.
            String launcherKey = (String) rv.G(keyInputs, (t00) keyInit, composer);
            c2 registryOwner = (c2) composer.consume(tc0.a);
            // The composition local tc0.a is tried first, and the context chain is walked only if
            // it yields no owner.
            if (registryOwner == null) {
                composer.startReplaceGroup(1213380307);
                // walk the context wrappers until one provides a result registry
                Context current = (Context) composer.consume(contextLocal);
                // ContextWrapper layers are unwrapped until one is a c2. A context that is not a
                // ContextWrapper ends the search with null, so a c2 that is not a wrapper is not
                // accepted.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof c2)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (c2) current;
                    break;
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            composer.end(false);
            // Without an owner, sb.f is called with the message and the method returns. No UI
            // below is emitted, and the scope update at the end is skipped.
            if (registryOwner == null) {
                sb.f("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            // The registry is the l field of the owner cast to ok, so the owner must be an ok as
            // well as a c2, or the cast throws ClassCastException.
            mk registry = ((ok) registryOwner).l;
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                holderSlot = new v1();
                composer.updateRememberedValue(holderSlot);
            }
            // The holder and the qe0 that wraps it are created once, so the launcher handed to the
            // import action stays the same object. The z1 stored in registerSlot is rebuilt when
            // the holder, registry, key, contract or current callback checks are true.
            v1 launcherHolder = (v1) holderSlot;
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new qe0(launcherHolder);
                composer.updateRememberedValue(launcherSlot);
            }
            qe0 launcher = (qe0) launcherSlot;
            boolean registerKeysChanged = composer.changedInstance(launcherHolder) | composer.changedInstance(registry) | composer.changed(launcherKey)
                    | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object registerSlot = composer.rememberedValue();
            if (registerKeysChanged || registerSlot == empty) {
                registerSlot = new z1(launcherHolder, registry, launcherKey, contract, currentOnResult, 0);
                composer.updateRememberedValue(registerSlot);
            }
            e10 register = (e10) registerSlot;
            boolean registryChanged = composer.changed(registry);
            boolean keyChanged = composer.changed(launcherKey) | registryChanged;
            boolean effectKeysChanged = composer.changed(contract) | keyChanged;
            Object effectSlot = composer.rememberedValue();
            if (effectKeysChanged || effectSlot == empty) {
                effectSlot = new ks(register);
                composer.updateRememberedValue(effectSlot);
            }
            ks registrationEffect = (ks) effectSlot;
            boolean executorChanged = composer.changedInstance(executor);
            Object disposeSlot = composer.rememberedValue();
            if (executorChanged || disposeSlot == empty) {
                disposeSlot = new TaskWrapper(2, executor, clientState);
                composer.updateRememberedValue(disposeSlot);
            }
            // yi.i receives the executor and a TaskWrapper variant 2 holding the executor and
            // clientState. That wrapper is rebuilt only when the executor check is true.
            yi.i(executor, (e10) disposeSlot, composer);
            boolean trackingKeysChanged = composer.changed(locatorState) | composer.changedInstance(executor) | composer.changed(radiusState)
                    | composer.changedInstance(handler);
            Object trackingSlot = composer.rememberedValue();
            // TrackingEffect takes the same eight arguments as StartAction plus null, and is
            // rebuilt when the locator state, executor, radius state or handler checks are true.
            // It is passed to yi.k together with EffectDispatcher.INSTANCE.
            if (trackingKeysChanged || trackingSlot == empty) {
                trackingSlot = new TrackingEffect(executor, locatorState, statusState, clientState, packetsState,
                        packetCounter, radiusState, handler, null);
                composer.updateRememberedValue(trackingSlot);
            }
            yi.k((SuspendAction) trackingSlot, composer, EffectDispatcher.INSTANCE);
            Object parsedLocator;
            try {
                // Any Throwable from rv.t becomes an ev0, which the next line treats as no centre.
                // With an invalid locator, the overlay is omitted and the station rows receive no
                // distance or bearing.
                parsedLocator = rv.t((String) locatorState.getValue());
            } catch (Throwable e) {
                parsedLocator = new ev0(e);
            }
            GeoArea centre = (GeoArea) (!(parsedLocator instanceof ev0) ? parsedLocator : null);
            // The filter text goes through t41.d0 and is lowercased with Locale.ROOT, so the
            // result does not depend on the device language, such as Turkish dotted and dotless i.
            // When t41.Y(query) is true, every packet is kept without building a haystack.
            String query = t41.d0((String) filterState.getValue()).toString().toLowerCase(Locale.ROOT);
            Iterable packets = (List) packetsState.getValue();
            ArrayList matching = new ArrayList<>();
            for (Object item : packets) {
                AprsPacket packet = (AprsPacket) item;
                if (!t41.Y(query)) {
                    // The haystack joins callsign, destination, path and comment with single
                    // spaces, then appends the packet's locator from rv.A. It is lowercased like
                    // the query before t41.U compares the two.
                    StringBuilder builder = new StringBuilder()
                            .append(packet.callsign + " " + packet.destination + " " + packet.path + " "
                                    + packet.comment + " ");
                    Object locator;
                    try {
                        locator = rv.A(packet.lat, packet.lon);
                    } catch (Throwable e) {
                        locator = new ev0(e);
                    }
                    // Replacing the failure marker with an empty string keeps the String cast
                    // below valid, so a packet with unusable coordinates can still match on its
                    // text fields.
                    if (locator instanceof ev0) {
                        locator = "";
                    }
                    String haystack = builder.append((String) locator).toString().toLowerCase(Locale.ROOT);
                    if (!t41.U(haystack, query)) {
                        continue;
                    }
                }
                matching.add(item);
            }
            // This column has 12.0F spacing. Each layout node that follows repeats the same setup:
            // a policy, a key hash from composer.compoundKeyHash, a local map and a modifier. It then
            // calls composer.createNode with the node factory when composer.inserting is true, or
            // useNode otherwise, followed by the four dv.T setters and the dv.P applier.
            ScrollBehavior columnPolicy = Scroller.columnPolicy(new vb(12.0F, new sb(0)), composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionPoint columnLocalMap = composer.currentLocals();
            yf0 modifierCompanion = yf0.a;
            bg0 columnModifier = df0.t(composer, modifierCompanion);
            km nodeFactory = ql.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v8 measurePolicySetter = ql.e;
            dv.T(measurePolicySetter, composer, columnPolicy);
            v8 localMapSetter = ql.d;
            dv.T(localMapSetter, composer, columnLocalMap);
            Integer columnKeyHash = columnKey;
            v8 keyHashSetter = ql.f;
            dv.T(keyHashSetter, composer, columnKeyHash);
            DefaultSetter keyHashApplier = ql.g;
            dv.P(composer, keyHashApplier);
            v8 modifierSetter = ql.c;
            dv.T(modifierSetter, composer, columnModifier);
            LocalKey colorSchemeLocal = AppConfigLocal.key;
            da1.b("Live receive-only APRS-IS positions. No beaconing, messages, or transmit controls.", null,
                    ((AppConfig) composer.consume(colorSchemeLocal)).subdued, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                    262138);
            jw0 locatorRowPolicy = iw0.a(new vb(10.0F, new sb(0)), verticalAlignment, composer, 6);
            int locatorRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionPoint locatorRowLocalMap = composer.currentLocals();
            bg0 locatorRowModifier = df0.t(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dv.T(measurePolicySetter, composer, locatorRowPolicy);
            dv.T(localMapSetter, composer, locatorRowLocalMap);
            dv.T(keyHashSetter, composer, locatorRowKey);
            dv.P(composer, keyHashApplier);
            dv.T(modifierSetter, composer, locatorRowModifier);
            String locatorText = (String) locatorState.getValue();
            // The locator field is editable only while clientState holds null. Edits go through
            // ValueChangeHandler variant 1 into locatorState, and that handler is rebuilt when the
            // locatorState check is true.
            boolean locatorEditable = (AprsIsClient) clientState.getValue() == null;
            ra0 fieldWeight = new ra0(1.0F, true);
            boolean locatorChanged = composer.changed(locatorState);
            Object onLocatorChange = composer.rememberedValue();
            if (locatorChanged || onLocatorChange == empty) {
                onLocatorChange = new ValueChangeHandler(locatorState, 1);
                composer.updateRememberedValue(onLocatorChange);
            }
            dv.a(locatorText, (e10) onLocatorChange, fieldWeight, locatorEditable, null, yi.c, null, null, null, true,
                    0, 0, null, null, composer, 1572864, 12582912, 8257456);
            // The import action, ShareAction variant 0, captures the context, locatorUpdater and
            // the launcher. It uses the same no-client rule as the locator field for its enabled
            // flag.
            boolean importKeysChanged = composer.changedInstance(context) | composer.changed(locatorUpdater) | composer.changedInstance(launcher);
            Object onImport = composer.rememberedValue();
            if (importKeysChanged || onImport == empty) {
                onImport = new ShareAction(context, locatorUpdater, launcher, 0);
                composer.updateRememberedValue(onImport);
            }
            yi.l((t00) onImport, null, (AprsIsClient) clientState.getValue() == null, null, null, null, null, yi.d,
                    composer, 805306368, 506);
            composer.end(true);
            // The message line is emitted only when t41.Y reports the message text as not blank.
            // Each branch opens its own group with a distinct key before the shared
            // composer.end(false).
            if (!t41.Y((String) messageState.getValue())) {
                composer.startReplaceGroup(118846226);
                da1.b((String) messageState.getValue(), null, ((AppConfig) composer.consume(colorSchemeLocal)).subdued, 0L, null, 0L, 0L,
                        0, false, 0, 0, null, composer, 0, 262138);
            } else {
                composer.startReplaceGroup(-617956296);
            }
            composer.end(false);
            jw0 chipRowPolicy = iw0.a(new vb(8.0F, new sb(0)), verticalAlignment, composer, 6);
            int chipRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionPoint chipRowLocalMap = composer.currentLocals();
            bg0 chipRowModifier = df0.t(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dv.T(measurePolicySetter, composer, chipRowPolicy);
            dv.T(localMapSetter, composer, chipRowLocalMap);
            dv.T(keyHashSetter, composer, chipRowKey);
            dv.P(composer, keyHashApplier);
            dv.T(modifierSetter, composer, chipRowModifier);
            composer.startReplaceGroup(1406705486);
            // Radius options are 50, 100 and 200 km. A chip is selected when radiusState.getIntValue()
            // equals its value, and enabled only without a client. Its ChipSelect is rebuilt when
            // the radius state or option checks are true. A stored radius that matches none of
            // them leaves every chip unselected.
            Iterator radiusOptions = yi.M(new Integer[]{50, 100, 200}).iterator();
            while (radiusOptions.hasNext()) {
                int radius = ((Number) radiusOptions.next()).intValue();
                boolean selected = radiusState.getIntValue() == radius;
                boolean chipEnabled = (AprsIsClient) clientState.getValue() == null;
                boolean chipKeysChanged = composer.changed(radiusState) | composer.changed(radius);
                Object onSelect = composer.rememberedValue();
                if (chipKeysChanged || onSelect == empty) {
                    onSelect = new ChipSelect(radius, radiusState);
                    composer.updateRememberedValue(onSelect);
                }
                fi.b(selected, (t00) onSelect, yi.R(603295908, new ChipLabel(radius), composer), null, chipEnabled, null,
                        null, null, null, composer, 384);
            }
            composer.end(false);
            composer.end(true);
            jw0 controlRowPolicy = iw0.a(new vb(10.0F, new sb(0)), verticalAlignment, composer, 6);
            int controlRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionPoint controlRowLocalMap = composer.currentLocals();
            bg0 controlRowModifier = df0.t(composer, modifierCompanion);
            km controlRowFactory = ql.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(controlRowFactory);
            } else {
                composer.useNode();
            }
            dv.T(ql.e, composer, controlRowPolicy);
            dv.T(ql.d, composer, controlRowLocalMap);
            Integer controlRowKeyHash = controlRowKey;
            dv.T(ql.f, composer, controlRowKeyHash);
            dv.P(composer, ql.g);
            dv.T(ql.c, composer, controlRowModifier);
            // With no client, StartAction is shown, keyed like TrackingEffect on locator,
            // executor, radius and handler. With a client, StopAction is shown; it is built once,
            // because the clientState and statusState objects never change after their slots are
            // filled.
            if ((AprsIsClient) clientState.getValue() == null) {
                composer.startReplaceGroup(-1662016071);
                boolean startKeysChanged = composer.changed(locatorState) | composer.changedInstance(executor) | composer.changed(radiusState)
                        | composer.changedInstance(handler);
                Object onStart = composer.rememberedValue();
                if (startKeysChanged || onStart == empty) {
                    StartAction startAction = new StartAction(executor, locatorState, statusState, clientState,
                            packetsState, packetCounter, radiusState, handler);
                    composer.updateRememberedValue(startAction);
                    onStart = startAction;
                }
                yi.d((t00) (t10) onStart, null, false, null, null, null, null, null, yi.e, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1662014121);
                Object onStop = composer.rememberedValue();
                if (onStop == empty) {
                    onStop = new StopAction(clientState, statusState);
                    composer.updateRememberedValue(onStop);
                }
                yi.d((t00) (t10) onStop, null, false, null, null, null, null, null, yi.f, composer, 805306374, 510);
                composer.end(false);
            }
            // The status line shows "Stopped", "Connecting…", "Live • " plus the detail, or the
            // ErrorStatus message. Any other Status reaches sb.c() and returns before the rest of
            // the screen is emitted.
            Status status = (Status) statusState.getValue();
            String statusText;
            if (t70.i(status, stopped)) {
                statusText = "Stopped";
            } else if (t70.i(status, ConnectingStatus.INSTANCE)) {
                statusText = "Connecting\u2026";
            } else if (status instanceof LiveStatus) {
                statusText = "Live \u2022 " + ((LiveStatus) status).detail;
            } else {
                if (!(status instanceof ErrorStatus)) {
                    sb.c();
                    return;
                }
                statusText = ((ErrorStatus) status).message;
            }
            bg0 statusModifier = PaddingUtils.padding(modifierCompanion, 0.0F, 12.0F, 0.0F, 13);
            da1.b(statusText, statusModifier, ((AppConfig) composer.consume(colorSchemeLocal)).subdued, 0L, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 48, 262136);
            composer.end(true);
            // The overlay is drawn only for a valid centre, using the current radius and the full
            // unfiltered packet list rather than the filtered matches.
            if (centre != null) {
                composer.startReplaceGroup(118873021);
                showLandOverlay(context, centre, radiusState.getIntValue(), (List) packetsState.getValue(), composer, 0);
            } else {
                composer.startReplaceGroup(-617956296);
            }
            composer.end(false);
            String filterText = (String) filterState.getValue();
            lx fillWidth = j21.a;
            boolean filterChanged = composer.changed(filterState);
            Object onFilterChange = composer.rememberedValue();
            if (filterChanged || onFilterChange == empty) {
                // Filter edits go through ValueChangeHandler variant 2 into filterState. A new
                // value changes the matching list on the next pass without touching the stream.
                onFilterChange = new ValueChangeHandler(filterState, 2);
                composer.updateRememberedValue(onFilterChange);
            }
            dv.a(filterText, (e10) onFilterChange, fillWidth, false, null, yi.g, null, null, null, true, 0, 0, null,
                    null, composer, 1573248, 12582912, 8257464);
            // The summary counts the filtered list against packetCounter, which counts all
            // position packets this session, so the two can differ. Example: 3 matching and a
            // counter of 40 give "3 stations • 40 position packets this session".
            String summary = matching.size() + " stations \u2022 " + packetCounter.getIntValue()
                    + " position packets this session";
            TextStyleSpec labelStyle = ((ThemeState) composer.consume(ThemeLocals.typography)).smallStyle;
            da1.b(summary, null, ((AppConfig) composer.consume(colorSchemeLocal)).subdued, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 131066);
            // The waiting hint appears whenever the filtered list is empty, whether no packets
            // arrived or none match the query.
            if (matching.isEmpty()) {
                composer.startReplaceGroup(118891748);
                da1.b("Waiting for new position packets in selected area\u2026", null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 6, 262142);
            } else {
                composer.startReplaceGroup(-617956296);
            }
            composer.end(false);
            composer.startReplaceGroup(118894689);
            // Station rows follow the order of the list returned by xi.o0(60, matching). Every row
            // gets the same centre, so all distances and bearings are measured from one point.
            Iterator shownPackets = xi.o0(60, matching).iterator();
            while (shownPackets.hasNext()) {
                StationRow((AprsPacket) shownPackets.next(), centre, composer, 8);
            }
            composer.end(false);
            jw0 linkRowPolicy = iw0.a(new vb(10.0F, new sb(0)), verticalAlignment, composer, 6);
            int linkRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionPoint linkRowLocalMap = composer.currentLocals();
            bg0 linkRowModifier = df0.t(composer, modifierCompanion);
            km linkRowFactory = ql.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(linkRowFactory);
            } else {
                composer.useNode();
            }
            dv.T(ql.e, composer, linkRowPolicy);
            dv.T(ql.d, composer, linkRowLocalMap);
            Integer linkRowKeyHash = linkRowKey;
            dv.T(ql.f, composer, linkRowKeyHash);
            dv.P(composer, ql.g);
            dv.T(ql.c, composer, linkRowModifier);
            // The two link buttons use ContextAction variants 0 and 1, each rebuilt only when the
            // context check is true.
            boolean firstLinkChanged = composer.changedInstance(context);
            Object onFirstLink = composer.rememberedValue();
            if (firstLinkChanged || onFirstLink == empty) {
                onFirstLink = new ContextAction(context, 0);
                composer.updateRememberedValue(onFirstLink);
            }
            yi.l((t00) onFirstLink, null, false, null, null, null, null, yi.h, composer, 805306368, 510);
            boolean secondLinkChanged = composer.changedInstance(context);
            Object onSecondLink = composer.rememberedValue();
            if (secondLinkChanged || onSecondLink == empty) {
                onSecondLink = new ContextAction(context, 1);
                composer.updateRememberedValue(onSecondLink);
            }
            yi.l((t00) onSecondLink, null, false, null, null, null, null, yi.i, composer, 805306368, 510);
            composer.end(true);
            TextStyleSpec footnoteStyle = ((ThemeState) composer.consume(ThemeLocals.typography)).smallStyle;
            da1.b("Source: APRS-IS filtered client feed, rotate.aprs2.net:14580. Login uses pass -1 for receive-only access. Only new uncompressed or compressed station-position packets received during this session are shown; Mic-E and non-position packets are ignored.",
                    null, ((AppConfig) composer.consume(AppConfigLocal.key)).subdued, 0L, null, 0L, 0L, 0, false, 0, 0, footnoteStyle, composer, 0,
                    131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other composables, the scope gets an AprsMapScreenUpdate carrying the caller's
        // changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AprsMapScreenUpdate(changed, 0);
        }
    }

    /**
     * The locator is validated before any state is touched. An invalid locator only sets an
     * ErrorStatus and leaves a running client, its packets and the counter untouched.
     */
    public static final void startTracking(ExecutorService executor, MutableValue locatorState, MutableValue statusState,
            MutableValue clientState, MutableValue packetsState, MutableIntState packetCounter, MutableIntState radiusState, Handler handler) {
        Object parsedLocator;
        try {
            parsedLocator = rv.t((String) locatorState.getValue());
        } catch (Throwable e) {
            parsedLocator = new ev0(e);
        }
        GeoArea centre = (GeoArea) (parsedLocator instanceof ev0 ? null : parsedLocator);
        if (centre == null) {
            statusState.setValue(new ErrorStatus("Use a valid 4- or 6-character locator."));
        } else {
            // Order matters here. The old client is closed and cleared before packets and counter
            // reset. The new client is stored in clientState before the task is submitted, so the
            // screen switches to its stop branch at once and the task holds the same instance the
            // stop action will clear.
            AprsIsClient previous = (AprsIsClient) clientState.getValue();
            if (previous != null) {
                previous.close();
            }
            clientState.setValue(null);
            statusState.setValue(StoppedStatus.INSTANCE);
            packetsState.setValue(cw.e);
            packetCounter.setIntValue(0);
            statusState.setValue(ConnectingStatus.INSTANCE);
            AprsIsClient client = new AprsIsClient();
            clientState.setValue(client);
            // StreamTask receives the radius state object rather than its current value, plus the
            // handler, the client and the status, packets and counter states. On the single-thread
            // executor from AprsMapScreen, it waits behind any earlier task that has not returned.
            executor.execute(new StreamTask(client, centre, radiusState, handler, clientState, statusState,
                    packetsState, packetCounter));
        }
    }

    /**
     * Locale.UK fixes '.' as the decimal separator whatever the device locale. Example:
     * formatDecimal(3.14159, 2) builds "%.2f" and returns "3.14", and decimals 0 gives "%.0f" and
     * "3". A negative decimals value makes an invalid pattern such as "%.-1f", and String.format
     * throws.
     */
    public static final String formatDecimal(double value, int decimals) {
        // The one-element copy leaves the varargs array holding only the boxed value.
        return String.format(Locale.UK, "%." + decimals + "f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the same throwable, checked or not, leaves as
        // it is. The RuntimeException return type exists only so that callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
