// Stand-in for Firebase ML Kit (firebase-ml-vision) FirebaseVision: hands out the on-device text recogniser and object detector.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.objects.FirebaseVisionObjectDetector;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }

    public FirebaseVisionObjectDetector getOnDeviceObjectDetector() {
        return new FirebaseVisionObjectDetector();
    }
}
