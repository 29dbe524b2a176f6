// Stand-in for the code scanner library's CodeScannerView: an empty FrameLayout where the camera
// preview would be. There is no camera: pictures are handed in through CodeScanner.frame().
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
