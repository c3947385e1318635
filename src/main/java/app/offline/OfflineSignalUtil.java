package app.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.KeyTypeEntry;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tmusic.gunshot1.R;

import e2.r_2;

import f3.bw1;
import f3.by1;
import f3.d22;
import f3.em;
import f3.ez1;
import f3.fx1;
import f3.gm0;
import f3.il;
import f3.it2;
import f3.iy1;
import f3.j12;
import f3.jc;
import f3.kk;
import f3.kl0;
import f3.kz1;
import f3.ni;
import f3.nw1;
import f3.pw1;
import f3.s30;
import f3.s_2;
import f3.sl;
import f3.t30;
import f3.v_2;
import f3.wa;
import f3.zv1;

import g2.s0_2;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import model.Sound;

import org.acra.ACRA;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p5.c_2;

public class OfflineSignalUtil implements kl0, it2, d22 {

    /**
     * UPDATE only changes existing rows. A statistic must first be created with insertStatistic,
     * or incrementing it has no effect.
     */
    private static final String UPDATE_STATISTIC_SQL =
            "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'";

    public static final OfflineSignalUtil primary = new OfflineSignalUtil();

    public static final OfflineSignalUtil secondary = new OfflineSignalUtil();

    public static Aead aead;

    /**
     * Update first and insert only when no row matched. This keeps one row per day timestamp as
     * long as every write goes through here.
     */
    public static void upsertSignal(SQLiteDatabase db, long day_timestamp, byte[] serialized_signal) {
        ContentValues values = new ContentValues();
        values.put("timestamp", day_timestamp);
        values.put("serialized_proto_data", serialized_signal);
        String where = "timestamp = ?";
        String[] args = {String.valueOf(day_timestamp)};
        int rowsUpdated = db.update("offline_signal_contents", values, where, args);
        if (rowsUpdated == 0) db.insert("offline_signal_contents", null, values);
    }

    public static boolean deleteRecursively(File directoryToBeDeleted) {
        // A path that does not exist counts as already deleted.
        if (!directoryToBeDeleted.exists()) return true;
        boolean subFilesDeleted = true;
        File[] allContents = directoryToBeDeleted.listFiles();
        if (allContents != null) {
            for (File file : allContents) {
                // The recursive call sits to the left of "&&", so a failed sibling never
                // short-circuits the deletion of the remaining entries.
                subFilesDeleted = file != null && deleteRecursively(file) && subFilesDeleted;
            }
        }
        // The directory delete is attempted even after a child failed. It then normally fails
        // because the directory is not empty.
        return directoryToBeDeleted.delete() && subFilesDeleted;
    }

    public static boolean writeBytes(File file,byte[] bytes) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            return true;
        } catch (IOException e) {

            return false;
        } finally {
            // outputStream is still null here when the FileOutputStream constructor threw.
            closeQuietly(outputStream);
        }
    }

    /**
     * An uncompleted request bumps only total_requests. A completed request bumps
     * completed_requests, plus failed_requests when it did not succeed.
     */
    public static void incrementRequestStats(SQLiteDatabase db, boolean success, boolean completed) {
        if (!completed) {
            db.execSQL(String.format(UPDATE_STATISTIC_SQL, "total_requests"));
        } else {
            db.execSQL(String.format(UPDATE_STATISTIC_SQL, "completed_requests"));
            if (!success) {
                db.execSQL(String.format(UPDATE_STATISTIC_SQL, "failed_requests"));
            }
        }
    }

    /**
     * Index 0 is failed_requests, 1 is total_requests and 2 is last_successful_request_time. Any
     * other value reads completed_requests.
     */
    public static Cursor queryStatistic(SQLiteDatabase db, int i) {
        String statisticName;
        String[] columns = {"value"};
        switch (i) {
            case 0:
                statisticName = "failed_requests";
                break;
            case 1:
                statisticName = "total_requests";
                break;
            case 2:
                statisticName = "last_successful_request_time";
                break;
            default:
                statisticName = "completed_requests";
                break;
        }
        String selection = "statistic_name = ?";
        String[] selectionArgs = {statisticName};
        return db.query("offline_signal_statistics", columns, selection, selectionArgs, null, null, null);
    }

    public static void insertStatistic(SQLiteDatabase db, String statisticName) {
        ContentValues values = new ContentValues();
        values.put("statistic_name", statisticName);
        values.put("value", 0);
        db.insert("offline_signal_statistics", null, values);
    }

    public static void resetStatistic(SQLiteDatabase db, String statisticName) {
        ContentValues values = new ContentValues();
        values.put("value", 0);
        String selection = "statistic_name = ?";
        String[] selectionArgs = {statisticName};
        db.update("offline_signal_statistics", values, selection, selectionArgs);
    }

    public static void deleteFileLogged(File file) {
        if (!file.delete()) {
            Log.w(ACRA.LOG_TAG, "Could not delete file: " + file);
        }
    }

    /**
     * The first configuration whose class is assignable to clazz wins. Having none throws
     * IllegalArgumentException.
     */
    public static c_2 findPluginConfiguration(p5.f_2 configuration, Class clazz) {
        if (ACRA.DEV_LOGGING)
            Log.d(ACRA.LOG_TAG, "Checking plugin Configurations : " + configuration.K + " for class : " + clazz);
        Iterator<c_2> it = configuration.K.iterator();
        while (it.hasNext()) {
            c_2 pluginConfig = it.next();
            if (ACRA.DEV_LOGGING)
                Log.d(ACRA.LOG_TAG, "Checking plugin Configuration : " + pluginConfig + " against plugin class : " + clazz);
            if (clazz.isAssignableFrom(pluginConfig.getClass())) return pluginConfig;
        }
        throw new IllegalArgumentException(clazz.getName() + " is no registered configuration");
    }

    /**
     * Returns null for null input, for an object of another type, and after an IO or class lookup
     * error. Base64 flag 0 is DEFAULT decoding.
     */
    public static Serializable deserializeFromBase64(Class cls, String str) {
        if (str != null) {
            try (ObjectInputStream objectInputStream =
                         new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
                Object readObject = objectInputStream.readObject();
                if (cls.isInstance(readObject)) {
                    return (Serializable) cls.cast(readObject);
                }
            } catch (IOException e7) {
                e7.printStackTrace();
            } catch (ClassNotFoundException e8) {
                e8.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A new list is built on each call, so callers may modify the one they get.
     */
    public static final ArrayList buildSoundList() {
        ArrayList list = new ArrayList<Sound>();
        list.add(new Sound("remin", "Remington 870", "remington_870.mp3", "10s"));
        list.add(new Sound("m60machinee", "M60 Firing", "m60_firing.mp3", "26s"));
        list.add(new Sound("ak47", "AK-47", "ak_47.mp3", "19s"));
        list.add(new Sound("machinegun34", "MG34", "mg34.mp3", "20s"));
        list.add(new Sound("m924", "M924", "m_924.mp3", "07s"));
        list.add(new Sound("colt45", "Colt-45", "colt_45.mp3", "24s"));
        list.add(new Sound("magnum", "Magnum357 sound effects", "magnum357_sound_effects.mp3", "43s"));
        list.add(new Sound("m60machine", "Machine Gun", "machine_gun.mp3", "1:08"));
        list.add(new Sound("deserteagle", "Desert Eagle", "desert_eagle.mp3", "05s"));
        list.add(new Sound("grand", "M1 Garand gunfire", "m_1_garand_gunfire.mp3", "02s"));
        list.add(new Sound("mosberg", "Mossberg590", "mossberg590.mp3", "01s"));
        list.add(new Sound("s380", "Gunshot single 380", "gunshot_single_380.mp3", "02s"));
        list.add(new Sound("m60", "M60e3", "m60e3.mp3", "08s"));
        list.add(new Sound("mp5", "MP5", "mp5.mp3", "01s"));
        list.add(new Sound("smith40", "Smith Wesson 40", "smith_wesson_40.mp3", "19s"));
        list.add(new Sound("smithsingle", "Smith Wesson Single", "smith_wesson_single.mp3", "04s"));
        list.add(new Sound("barretsniper", "Barrett Sniper", "barrett_sniper.mp3", "04s"));
        list.add(new Sound("sniperriffe", "Barrett Sniper Rifle", "barrett_sniper_rifle.mp3", "01s"));
        list.add(new Sound("minigun", "Mini Gun", "minigun.mp3", "04s"));
        list.add(new Sound("m19machin", "M1919a4_machine_gun.mp3", "m1919a4_machine_gun.mp3", "11s"));
        list.add(new Sound("mysteryman", "Gun War Mystery Man", "gun_war_mystery_man.mp3", "16s"));
        list.add(new Sound("gunarmy", "Ansamble Gun Army", "ansamble_gun_army.mp3", "14s"));
        list.add(new Sound("gangster", "Gangster Gun", "gangster_gun.mp3", "09s"));
        list.add(new Sound("firingblast", "Firing and Blast", "firing_and_blast.mp3", "18s"));
        list.add(new Sound("firewar", "Fire War", "fire_war.mp3", "09s"));
        list.add(new Sound("gunbattle", "Gun Battle Sound", "gun_battle_sound.mp3", "20s"));
        list.add(new Sound("calcasting", "Cal Casingx3 Ghost Rider 50", "cal_casingx3_ghost_rider_50.mp3", "06s"));
        list.add(new Sound("gunshots", "Gun Shots", "gun_shots.mp3", "09s"));
        list.add(new Sound("alexdoe", "Gun Sound Alex Doe", "gun_sound_alex_doe.mp3", "07s"));
        list.add(new Sound("gunsms", "Gun SMS", "gun_sms.mp3", "04s"));
        list.add(new Sound("gsoundeff", "Gun Sound Effect", "gun_sound_effect.mp3", "07s"));
        list.add(new Sound("hdmachine", "High Definition Machine Gun", "high_definition_machine_gun.mp3", "02s"));
        list.add(new Sound("suicidebom", "Suicide Bomber", "suicide_bomber.mp3", "09s"));
        list.add(new Sound("trigger", "Trigger being pulled", "trigger_being_pulled.mp3", "01s"));
        list.add(new Sound("heckler", "UMP45 Heckler Koch Gunner", "ump45_heckler_koch_gunner.mp3", "04s"));
        list.add(new Sound("winches12", "winchester12", "winchester12.mp3", "02s"));
        list.add(new Sound("winsingle", "Winchester73 Single Shots", "winchester_73_single_shots.mp3", "58s"));
        list.add(new Sound("rochet", "Ricochet Rapid Fire Sam Roe", "ricochet_rapid_fire_sam_roe.mp3", "40s"));
        list.add(new Sound("sniperriffe", "Sniper Fire reload", "sniper_fire_reload.mp3", "03s"));
        list.add(new Sound("gunshots", "Shot Gun reload", "shotgun_reload.mp3", "01s"));
        return list;
    }

    /**
     * A null argument is ignored, and an IOException from close is dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }


    /**
     * An IOException leaves unchecked through rethrow even though it is not declared. The writer
     * is closed on every path.
     */
    public static void writeText(File file, String text) {
        OutputStreamWriter out = null;
        try {
            out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            out.write(text);
            out.flush();
        } catch (IOException e) {
            throw rethrow(e);
        } finally {
            closeQuietly(out);
        }
    }


    // Statistic 2 (last successful request time) is read by getLastSuccessData instead; 0 is returned for it here
    public static int readStatisticValue(SQLiteDatabase db, int statistic) {
        if (statistic == 2) {
            return 0;
        }
        Cursor statisticCursor = queryStatistic(db, statistic);
        int count = 0;
        if (statisticCursor.getCount() > 0) {
            // moveToNext positions the cursor on the first row. Only that row is read, and a
            // missing row yields 0.
            statisticCursor.moveToNext();
            int value_index = statisticCursor.getColumnIndexOrThrow("value");
            count = statisticCursor.getInt(value_index);
        }
        statisticCursor.close();
        return count;
    }

    /**
     * Escapes the bytes for use inside a quoted string literal.
     */
    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case '\007':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Printable ASCII 0x20 to 0x7E is copied as is. Quote and backslash are
                    // handled above.
                    if (b >= 0x20 && b <= 0x7E) {
                        builder.append((char) b);
                    } else {
                        // Bytes outside printable ASCII become a three-digit octal escape. For
                        // example, byte 0xFF (-1) gives \377, because each shift is masked down to
                        // the low byte's bits.
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Matching is exact and case-sensitive, and the first match is returned. Null means the
     * attribute is absent.
     */
    public static String getAttributeValueByName(XmlPullParser xpp, String attributeName) {
        int count = xpp.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String name = xpp.getAttributeName(i);
            if (name.equals(attributeName)) return xpp.getAttributeValue(i);
        }
        return null;
    }

    /**
     * Developer settings are consulted only when the sl.a flag is on. An update is started only if
     * logging is not already enabled, read under the s30.b lock.
     */
    public static void open(Context context) {
        boolean checkDeveloperSettings = ((Boolean) sl.a.d()).booleanValue();
        boolean developerSettingsEnabled = false;
        if (checkDeveloperSettings) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
                    developerSettingsEnabled = true;
                }
            } catch (Exception e) {
                t30.h("Fail to determine debug setting.", e);
            }
        }
        if (developerSettingsEnabled) {
            boolean loggingEnabled;
            synchronized (s30.b) {
                loggingEnabled = s30.c;
            }
            if (!loggingEnabled) {
                nw1 updateFuture = new s0_2(context).b();

                t30.f("Updating ad debug logging enablement.");
                e3.b_2.c(updateFuture, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    public static void initTinkAead(jc key) {
        try {
            // aead is set only once. Later calls return at once after the first success.
            if (aead != null)
                return;
            String str = (String) r_2.d.c.a(kk.z2);
            if (str == null || str.length() == 0) {
                str = null;
                if (key != null) {
                    // If there is no configured value, the keyset text comes from a static
                    // no-argument method looked up through key. If that yields nothing, setup ends
                    // silently.
                    Method method = key.b("L2vZ2OO3rwdvrPw7w8gxoc6uBumpVgtFZaDCD4UMQe7ip3FstmhcWfdbGlrdar2/", "ZBu/zDVJcH0s7e1wI2CAP7CbHihYO+AvFuVQbZgL9s8=");
                    if (method != null)
                        str = (String) method.invoke(null);
                }
                if (str == null)
                    return;
            }
            byte[] bytes;
            try {
                // A string that fails to decode makes setup return without a primitive.
                bytes = wa.a(str, true);
            } catch (IllegalArgumentException e2) {
                return;
            }
            try {
                KeysetHandle keysetHandle = by1.e(bytes);
                // Configs whose catalogue is one of the eight names listed below are skipped.
                // Every other catalogue is looked up by name and registered. Any entry missing its
                // type URL, primitive name or catalogue name aborts the whole setup.
                for (KeyTypeEntry config : AeadConfig.LATEST.getEntryList()) {
                    if (config.getTypeUrl().isEmpty())
                        throw new GeneralSecurityException("Missing type_url.");
                    if (config.getPrimitiveName().isEmpty())
                        throw new GeneralSecurityException("Missing primitive_name.");
                    if (config.getCatalogueName().isEmpty())
                        throw new GeneralSecurityException("Missing catalogue_name.");
                    if (!(config.getCatalogueName().equals("TinkAead") || config.getCatalogueName().equals("TinkMac") ||
                            config.getCatalogueName().equals("TinkHybridDecrypt") || config.getCatalogueName().equals("TinkHybridEncrypt") ||
                            config.getCatalogueName().equals("TinkPublicKeySign") || config.getCatalogueName().equals("TinkPublicKeyVerify"))) {
                        if (!(config.getCatalogueName().equals("TinkStreamingAead") ||
                                config.getCatalogueName().equals("TinkDeterministicAead"))) {
                            fx1 catalogue = iy1.a(config.getCatalogueName());
                            iy1.j(catalogue.a());
                            iy1.h(catalogue.b(), config.getNewKeyAllowed());
                        }
                    }
                }
                iy1.j(j12.a);
                // The Tink AEAD primitive is obtained only after all catalogues are registered.
                aead = keysetHandle.getPrimitive(Aead.class);
            } catch (GeneralSecurityException e) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * With override, a plain file at the path is deleted first so a directory can be created
     * there. Without it such a file is left alone and no directory is made. The results of delete
     * and mkdirs are not checked.
     */
    public static void ensureDirectory(File dir, boolean override) {
        if (override && dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void logDebug(String str) {

        if (((Boolean) em.a.d()).booleanValue()) {
            t30.b(str);
        }
    }


    public static void logOmidError(String message, Exception e) {

        Log.e("OMIDLIB", message, e);
    }

    /**
     * Read as a long, unlike the int counters, and 0 when no row exists.
     */
    public static long getLastSuccessData(SQLiteDatabase db) {
        Cursor cursor = queryStatistic(db, 2);
        long count = 0L;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            int lastSuccess = cursor.getColumnIndexOrThrow("value");
            count = cursor.getLong(lastSuccess);
        }
        cursor.close();
        return count;
    }

    /**
     * Returns null when either name is empty. Otherwise the subdirectory is created as a side
     * effect before the File is returned.
     */
    public static File resolveFile(String str, String child, File parent) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(child)) {
            File parentDir = ensureSubdirectory(parent, str);
            return new File(parentDir, child);
        }
        return null;
    }

    public static File ensureSubdirectory(File parent, String child) {
        if (TextUtils.isEmpty(child))
            return null;
        File f = new File(parent, child);
        ensureDirectory(f, false);
        return f;
    }

    /**
     * Rows that fail to parse are logged and skipped, so the list can be shorter than the table.
     */
    public static ArrayList loadSignals(SQLiteDatabase db) {
        ArrayList offlineSignals = new ArrayList<>();
        Cursor cursor = db.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            int signalIndex = cursor.getColumnIndexOrThrow("serialized_proto_data");
            byte[] signal = cursor.getBlob(signalIndex);
            try {
                Object offlineSignal = ni.I(signal);

                offlineSignals.add(offlineSignal);
            } catch (InvalidProtocolBufferException e) {
                t30.d("Unable to deserialize proto from offline signals database:");
                t30.d(e.getMessage());
            }
        }
        cursor.close();
        return offlineSignals;
    }


    public static final ArrayList buildSignalChunks(byte[] data) {
        // Reads an unsigned 16-bit little-endian value from bytes 10 and 11 and scales it from 48
        // kHz samples to nanoseconds. For example, 0x38 at byte 10 and 0x01 at byte 11 give 312,
        // and 312 * 1,000,000,000 / 48000 = 6,500,000 ns. Arrays shorter than 12 bytes throw here.
        int sampleRate = (data[11] & 0xFF) << 8 | (data[10] & 0xFF);
        ArrayList<byte[]> chunks = new ArrayList<>(3);
        chunks.add(data);
        // The product is computed in long, so even 65535 * 1e9 does not overflow.
        long nanos = ((long) (((sampleRate) * 1000000000L) / 48000));
        // Each duration is an 8-byte long in the device's native byte order, not a fixed
        // endianness.
        chunks.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(nanos).array());
        // The third chunk is always the constant 80,000,000 ns, which is 80 ms.
        chunks.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return chunks;
    }

    /**
     * getClass() throws NullPointerException for a null executor. zv1.INSTANCE is returned
     * unchanged, and every other executor is wrapped together with clock.
     */
    public static Executor wrapExecutor(Executor executor, bw1 clock) {
        executor.getClass();
        return executor == zv1.INSTANCE ? executor : new pw1(executor, clock);
    }

    /**
     * Null or empty ids are not added.
     */
    public static void addIfNotEmpty(ArrayList list, il provider) {
        String idString = (String) provider.d();
        if (!TextUtils.isEmpty(idString)) list.add(idString);
    }

    @Override
    public com.google.crypto.tink.aead.AesGcmKey b(Serialization serialization) {
        try {
            if (!((ProtoKeySerialization) serialization).getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
            }
            try {
                AesGcmKey protoKey = AesGcmKey.parseFrom(((ProtoKeySerialization) serialization).getValue(), ExtensionRegistryLite.getEmptyRegistry());
                // Only key version 0 is accepted. The key must be 16, 24 or 32 bytes, while IV and
                // tag sizes are fixed at 12 and 16 bytes.
                if (protoKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                int keySize = protoKey.getKeyValue().size();
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize);
                    throw new InvalidAlgorithmParameterException(message);
                }
                Integer keySizeBytes = keySize;
                Integer ivSizeBytes = 12;
                Integer tagSizeBytes = 16;
                OutputPrefixType outputPrefixType = ((ProtoKeySerialization) serialization).getOutputPrefixType();
                // Ordinal 1 (TINK) maps to Variant.TINK, ordinals 2 and 4 (LEGACY and CRUNCHY) both
                // map to Variant.CRUNCHY, and ordinal 3 (RAW) maps to Variant.NO_PREFIX. Any other
                // ordinal is rejected.
                int prefixOrdinal = outputPrefixType.ordinal();
                AesGcmParameters.Variant variant;
                if (prefixOrdinal != 1) {
                    if (prefixOrdinal != 2) {
                        if (prefixOrdinal != 3) {
                            if (prefixOrdinal != 4) {
                                String message = "Unable to parse OutputPrefixType: " + outputPrefixType.name();
                                throw new GeneralSecurityException(message);
                            }

                            variant = AesGcmParameters.Variant.CRUNCHY;
                        } else {
                            variant = AesGcmParameters.Variant.NO_PREFIX;
                        }
                    } else {
                        variant = AesGcmParameters.Variant.CRUNCHY;
                    }
                } else {
                    variant = AesGcmParameters.Variant.TINK;
                }

                if (keySizeBytes == null) {
                    throw new GeneralSecurityException("Key size is not set");
                }
                if (ivSizeBytes == null) {
                    throw new GeneralSecurityException("IV size is not set");
                }
                if (tagSizeBytes == null) {
                    throw new GeneralSecurityException("Tag size is not set");
                }
                kz1 parameters = new kz1(keySizeBytes.intValue(), variant);
                ez1 builder = new ez1();
                builder.a = parameters;
                builder.b = SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray(), InsecureSecretKeyAccess.get());
                builder.c = ((ProtoKeySerialization) serialization).getIdRequirementOrNull();
                return builder.a();
            } catch (InvalidProtocolBufferException e) {

                // A proto parse failure is reported as a GeneralSecurityException, which rethrow
                // passes up unchecked.
                throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void d_4(Object target) {
        ((gm0) target).h();
    }

    /**
     * These interface methods are not supported by this class and always throw.
     */
    @Override
    public void g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public v_2 o(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void q(s_2 value) {

        throw new UnsupportedOperationException();
    }

    public static long getOpusPacketDuration(byte opusStartByte, byte opusNextByte) {
        // OPUS PACKET CALCULATION VARIABLES
        int samplingAmountToConsume;             // Opus tocId byte, then the number of frames in the packet
        int samplingFrameCode;                   // tocId code which defines number of sampling frames
        int samplingConfig;                      // tocId config which defines the sampling frame size
        int samplingConfigMaskedValue;           // tocId config masked to its two lowest bits
        int samplingFrameSizeInMicrosecond;      // frame size in microseconds
        int samplingDurationInMicrosecond;       // packet duration in microseconds

        // Get first toc bytes in signal bytes,
        // we will extract frame code and frame size config
        samplingAmountToConsume = (opusStartByte & 0xFF);

        // Extract tocId frame code, 0 -> 1 frame, {1,2} -> 2 frames, 3 -> frame count in the next byte
        samplingFrameCode = (samplingAmountToConsume & 0x03);

        // Calculate number of frames in tocId byte
        switch (samplingFrameCode) {
            // Code 3 takes the frame count from the low six bits of the second byte, so up to 63
            // frames. For codes 0 to 2 the second byte is ignored.
            case 0:
                samplingAmountToConsume = 1;
                break;
            case 1:
            case 2:
                samplingAmountToConsume = 2;
                break;
            default:
                samplingAmountToConsume = (opusNextByte & 0x3F);
                break;
        }

        // Get tocId unsigned 8-bit config from the upper bits of the toc byte
        samplingConfig = ((opusStartByte & 0xFF) >> 0x03);
        // Worked example: the toc byte 0x78 gives config 15 and code 0, so one frame. Config 15 is
        // in the hybrid range, 15 & 3 = 3 and 3 & 1 = 1, so the frame is 20000 us long and the
        // packet lasts 20000 us.
        samplingConfigMaskedValue = (samplingConfig & 0x03);

        // Calculate the frame size (micro seconds)
        if (samplingConfig >= 16) {
            // CELT-only
            samplingFrameSizeInMicrosecond = 2500 << samplingConfigMaskedValue;
        } else if (samplingConfig >= 12) {
            // Hybrid
            samplingFrameSizeInMicrosecond = 10000 << (samplingConfigMaskedValue & 0x01);
        } else if (samplingConfigMaskedValue == 3) {
            // SILK-Only 60ms
            samplingFrameSizeInMicrosecond = 60000;
        } else {
            // SILK-Only
            samplingFrameSizeInMicrosecond = 10000 << samplingConfigMaskedValue;
        }

        // Calculate the frame count duration
        samplingDurationInMicrosecond = (samplingFrameSizeInMicrosecond * samplingAmountToConsume);

        // The result is in microseconds, not nanoseconds. The largest value is 60000 * 63, which
        // fits in an int before widening.
        return samplingDurationInMicrosecond;
    }

    /**
     * Indices into a TypedArray obtained with this array follow this order, so reordering entries
     * shifts every index.
     */
    public static final int[] recyclerViewAttrs = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

    /**
     * Returns false for any event other than a start tag. A parser error leaves unchecked through
     * rethrow.
     */
    public static boolean isStartElementNamed(XmlPullParser parser, String name) {
        try {
            return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
        } catch (XmlPullParserException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable leaves unchanged even
        // when it is a checked exception. The RuntimeException return type only lets callers write
        // "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
