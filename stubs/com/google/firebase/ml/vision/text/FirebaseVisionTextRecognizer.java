// Stand-in for Firebase ML Kit (firebase-ml-vision) FirebaseVisionTextRecognizer. No text can be read on this host:
// each processed image takes the next result queued in `results` (a test or other caller fills it), or no text at all.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FirebaseVisionTextRecognizer {
    public static final Queue<FirebaseVisionText> results = new ConcurrentLinkedQueue<>();

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        FirebaseVisionText text = results.poll();
        return Tasks.forResult(text != null ? text : new FirebaseVisionText(Collections.<FirebaseVisionText.TextBlock>emptyList()));
    }
}
