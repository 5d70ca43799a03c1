// Stand-in for the device's download provider (a device part): Robolectric's download manager,
// which records requests, here also downloads each one when it is queued, so that its state is
// known at once: successful with the file at its destination, or failed.
package stub.robolectric;

import android.app.DownloadManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(DownloadManager.class)
public class ShadowDownloadProvider extends ShadowDownloadManager {
    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest r = Shadow.extract(request);
        int status = DownloadManager.STATUS_SUCCESSFUL;
        try (InputStream in = new URL(r.getUri().toString()).openStream()) {
            File dest = new File(r.getDestination().getPath());
            dest.getParentFile().mkdirs();
            Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            status = DownloadManager.STATUS_FAILED;
        }
        r.setStatus(status);
        return id;
    }
}
