// Stand-in for Firebase ML Kit (firebase-ml-vision) FirebaseVisionObjectDetector. No objects can be detected on this
// host: every processed image reports the objects last put in `objects` (what the camera sees; none by default).
package com.google.firebase.ml.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;
import java.util.List;

public class FirebaseVisionObjectDetector {
    public static volatile List<FirebaseVisionObject> objects = Collections.emptyList();

    public Task<List<FirebaseVisionObject>> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(objects);
    }
}
