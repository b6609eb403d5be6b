// Stand-in for Firebase ML Kit (firebase-ml-vision) FirebaseVisionObject: one object found in an image.
package com.google.firebase.ml.vision.objects;

import android.graphics.Rect;

public class FirebaseVisionObject {
    private final Rect boundingBox;

    public FirebaseVisionObject(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
