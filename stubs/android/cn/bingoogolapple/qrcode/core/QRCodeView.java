// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served here; a camera is a device):
// a black scan view that draws its scan frame; a code decoded elsewhere (or by a test) is handed in through
// onDecoded and reaches the delegate while spotting is on.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate mDelegate;
    private BarcodeType mBarcodeType = BarcodeType.ALL;
    private boolean mSpotting;
    private boolean mShowRect;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        // hintMap is ignored here; the library hands it to its decoder.
        mBarcodeType = barcodeType;
    }

    /** There is no camera here: the preview stays black. */
    public void startCamera() {
    }

    public void stopCamera() {
        stopSpot();
        mShowRect = false;
        invalidate();
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mShowRect = true;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Hands a decoded code to the delegate, as the camera decoder would; ignored while not spotting. */
    public void onDecoded(String result) {
        if (mSpotting && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 2f / 3f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, mRectPaint);
        }
    }
}
