// Stand-in for the code scanner library's CodeScanner. There is no camera: the host (a test or a
// run) hands in pictures through frame(), and while the preview runs each is decoded with ZXing;
// a code found goes to the decode callback, on the caller's thread.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    /** Lets the camera go: no frames are decoded until startPreview() again. */
    public void releaseResources() {
        previewActive = false;
    }

    /** One camera frame. Ignored while the preview is stopped or when it holds no code. */
    public void frame(Bitmap picture) {
        if (!previewActive || decodeCallback == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return;
        }
        decodeCallback.onDecoded(result);
    }
}
