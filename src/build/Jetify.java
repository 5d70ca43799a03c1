// Build step (src/build/android-res.sh): some served AARs (SmartRefreshLayout 2.x) still refer to
// the old Android support library and count on AGP's Jetifier. This maps those references, in the
// class files of the jars given, onto the AndroidX and Material classes the build has.
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Each path on the command line is a jar rewritten in place, one after another. An IOException on
 * one jar ends the run, and the jars after it are left untouched.
 */
public class Jetify {
    // Checked in this order, so a class is mapped before the package it sits in.
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        for (String jar : args) {
            // The rewritten copy goes to a sibling file named after the jar plus .tmp, so the
            // original is only read while the copy is built.
            Path in = Paths.get(jar), out = Paths.get(jar + ".tmp");
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
                for (ZipEntry entry; (entry = zin.getNextEntry()) != null; ) {
                    byte[] bytes = zin.readAllBytes();
                    // A fresh entry carrying only the name is written. The entry's time, comment
                    // and extra fields are not carried over, and the data is stored with the
                    // stream's default compression.
                    zout.putNextEntry(new ZipEntry(entry.getName()));
                    // Only entries whose names end in .class are parsed. Manifests, resources and
                    // directory entries are copied byte for byte.
                    zout.write(entry.getName().endsWith(".class") ? mapClass(bytes) : bytes);
                    zout.closeEntry();
                }
            }
            // Both streams are closed when the try block ends, before this move, so the jar is
            // replaced only by a finished copy.
            Files.move(out, in, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Copies the class file, rewriting the strings of its constant pool. */
    private static byte[] mapClass(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream result = new ByteArrayOutputStream(bytes.length + 64);
        DataOutputStream out = new DataOutputStream(result);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Only UTF-8 entries are mapped. This covers class names, descriptors, signatures
                // and string literals alike. Other entries point at them by index, and indices do
                // not shift when a string gets longer.
                case 1: out.writeUTF(map(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index skips the second
                // slot.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to it only by index, so it is copied unchanged.
        in.transferTo(out);
        out.flush();
        return result.toByteArray();
    }

    /**
     * android/support/v4/app/FragmentManager becomes androidx/fragment/app/FragmentManager,
     * because the Fragment pair matches as a prefix. android/support/v7/app/AppCompatActivity
     * matches no pair and stays as it is.
     */
    private static String map(String s) {
        // Strings without the slash form return at once. Dotted names such as
        // android.support.v4.view are not matched.
        if (!s.contains("android/support/")) {
            return s;
        }
        for (String[] pair : MAP) {
            s = s.replace(pair[0], pair[1]);
        }
        return s;
    }
}
