// Stand-in for libjpeg and libldygopub (ImgNativeUtil's native methods), which cannot be had: the
// compression writes a real JPEG (the JDK's encoder) at the quality asked for; the secret string
// comes from the shared setting (see NativeSetting).
package stub.robolectric;

import android.graphics.Bitmap;

import com.zendalia.qhzc.base.imagecompress.ImgNativeUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.jpeg.JPEGImageWriteParam;
import javax.imageio.stream.ImageOutputStream;

@Implements(ImgNativeUtil.class)
public class ShadowImgNativeUtil {

    /** Replaces the static block, whose System.loadLibrary calls would fail. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** Writes the bitmap's width x height pixels as a JPEG to the path; returns the path. */
    @Implementation
    protected static String nativeCompressBitmap(Bitmap bitmap, int width, int height, int quality, byte[] fileNameBytes, boolean optimize) {
        String path = new String(fileNameBytes, StandardCharsets.UTF_8);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        File file = new File(path);
        file.delete();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionQuality(Math.max(0, Math.min(100, quality)) / 100f);
            ((JPEGImageWriteParam) param).setOptimizeHuffmanTables(optimize);
            writer.setOutput(out);
            writer.write(null, new IIOImage(image, null, null), param);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + path, e);
        } finally {
            writer.dispose();
        }
        return path;
    }

    @Implementation
    protected static String getSecretStr() {
        return NativeSetting.get("secretStr");
    }
}
