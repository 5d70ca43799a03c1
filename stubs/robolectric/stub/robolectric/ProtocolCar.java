// Stand-in for a car's Bluetooth unit (a device that cannot be had here), reached through the BluetoothKit stand-in
// (com.inuker.bluetooth.library.StubCar). It speaks the app's BLE protocol: frames BB | seq<<4|L | cmd | payload |
// sum | CC (L = payload + 2, sum = low byte of the bytes from the length byte to the payload), AES/CBC/PKCS5 with a
// zero IV and the key of the shared setting (aesKey, as MyJni.getAESKey()); two-step authentication 0x10 → 0x80
// (status, challenge) and 0x20 with the inverted challenge → 0x90; open 0x11 → 0x21, open only 0x17 → 0x27,
// lock 0x12 → 0x22; status pushes 0xA0, 0xA1 and position 0xB1 (the last two with a 4-byte timestamp after the
// 16 encrypted bytes).
package stub.robolectric;

import com.inuker.bluetooth.library.StubCar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ProtocolCar implements StubCar {
    private static final UUID SERVICE = UUID.fromString("2f2dfff0-2e85-649d-3545-3586428f5da3");
    private static final UUID NOTIFY = UUID.fromString("2f2dfff4-2e85-649d-3545-3586428f5da3");

    private final String name, address, secret;
    private final byte[] challenge = {0x5A, (byte) 0xC3, 0x1E, 0x77};
    private Notifier notifier;
    private int step; // 0 none, 1 first step passed, 2 authenticated
    private int pushSeq;

    /** Commands heard (after authentication), and the sequence number of every frame. */
    public final List<Integer> commands = new ArrayList<>();
    public final List<Integer> sequences = new ArrayList<>();
    /** Answers nothing while set. */
    public volatile boolean silent;
    /** A door left open: the lock fails (status 1). */
    public volatile boolean doorOpen;

    public ProtocolCar(String name, String address, String secret) {
        this.name = name;
        this.address = address;
        this.secret = secret;
    }

    @Override public String getName() { return name; }

    @Override public String getAddress() { return address; }

    public boolean isAuthenticated() { return step == 2; }

    @Override
    public void onWrite(UUID service, UUID character, byte[] value, Notifier notifier) {
        this.notifier = notifier;
        byte[] f = decode(value);
        if (f == null || silent) return;
        sequences.add((f[1] & 0xF0) >> 4);
        int cmd = f[2] & 0xFF, seq = (f[1] & 0xF0) >> 4;
        byte[] payload = Arrays.copyOfRange(f, 3, f.length - 2);
        if (cmd == 0x10) {
            boolean ok = Arrays.equals(payload, secret.getBytes(StandardCharsets.US_ASCII));
            step = ok ? 1 : 0;
            send(seq, 0x80, ok ? concat(new byte[]{0}, challenge) : new byte[]{1}, null);
        } else if (cmd == 0x20) {
            byte[] inverted = new byte[challenge.length];
            for (int i = 0; i < inverted.length; i++) inverted[i] = (byte) ~challenge[i];
            step = step == 1 && Arrays.equals(payload, inverted) ? 2 : 0;
            send(seq, 0x90, new byte[]{(byte) (step == 2 ? 0 : 1)}, null);
        } else if (step == 2 && (cmd == 0x11 || cmd == 0x17 || cmd == 0x12)) {
            commands.add(cmd);
            send(seq, cmd == 0x12 ? 0x22 : cmd + 0x10, new byte[]{(byte) (cmd == 0x12 && doorOpen ? 1 : 0)}, null);
        }
    }

    /** Pushes the car's state: 0xA0 (legacy) or 0xA1 with a timestamp; locked, gear P, mileage in km, fuel in tenths of a litre. */
    public void pushStatus(boolean legacy, int mileage, int fuelTenths, int timestamp) {
        byte[] p = {(byte) 0x80, legacy ? (byte) 'P' : 0x02, (byte) (mileage >> 24), (byte) (mileage >> 16), (byte) (mileage >> 8), (byte) mileage,
                'L', (byte) (fuelTenths >> 16), (byte) (fuelTenths >> 8), (byte) fuelTenths};
        send(pushSeq++ & 0xF, legacy ? 0xA0 : 0xA1, p, legacy ? null : int4(timestamp));
    }

    /** Pushes the car's position (degrees × 10⁶) with a timestamp. */
    public void pushPosition(int lat, int lon, int timestamp) {
        send(pushSeq++ & 0xF, 0xB1, concat(concat(int4(lat), int4(lon)), new byte[2]), int4(timestamp));
    }

    private void send(int seq, int cmd, byte[] payload, byte[] timestamp) {
        byte[] f = encrypt(frame(seq, cmd, payload));
        if (notifier != null) notifier.notify(SERVICE, NOTIFY, timestamp == null ? f : concat(f, timestamp));
    }

    /** A plain frame (before encryption). */
    public static byte[] frame(int seq, int cmd, byte[] payload) {
        byte[] f = new byte[payload.length + 5];
        f[0] = (byte) 0xBB;
        f[1] = (byte) (seq << 4 | (payload.length + 2) & 0x0F);
        f[2] = (byte) cmd;
        System.arraycopy(payload, 0, f, 3, payload.length);
        int sum = 0;
        for (int i = 1; i < f.length - 2; i++) sum += f[i];
        f[f.length - 2] = (byte) sum;
        f[f.length - 1] = (byte) 0xCC;
        return f;
    }

    /** The plain frame of an encrypted one, or null when it fails decryption, head, tail, length or checksum. */
    public static byte[] decode(byte[] encrypted) {
        byte[] f = cipher(Cipher.DECRYPT_MODE, encrypted);
        if (f == null || f.length < 5 || (f[0] & 0xFF) != 0xBB || (f[f.length - 1] & 0xFF) != 0xCC || (f[1] & 0x0F) != f.length - 3) return null;
        int sum = 0;
        for (int i = 1; i < f.length - 2; i++) sum += f[i];
        return (byte) sum == f[f.length - 2] ? f : null;
    }

    public static byte[] encrypt(byte[] plain) {
        return cipher(Cipher.ENCRYPT_MODE, plain);
    }

    private static byte[] cipher(int mode, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(NativeSetting.get("aesKey").getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
            return c.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }
}
