// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper, not
// served by the registry): shows the source picture with the crop settings, and on "Crop" writes the
// cropped picture to a cache file and returns it as CropImage.ActivityResult.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    private CropImageView mCropImageView;
    private CropImageOptions mOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        mOptions = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        mCropImageView = new CropImageView(this);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            mCropImageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException | RuntimeException e) {
            // A null source, or one that cannot be opened, ends here with RESULT_CANCELED and no
            // data; the library instead lets the user pick a picture when no source is given and
            // reports failures with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropImageView.setCropShape(mOptions.cropShape);
        if (mOptions.fixAspectRatio) {
            mCropImageView.setAspectRatio(mOptions.aspectRatioX, mOptions.aspectRatioY);
        }
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndFinish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCropImageView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(crop);
        setContentView(root);
    }

    private void cropAndFinish() {
        Bitmap bitmap = mCropImageView.getCroppedImage(mOptions.outputRequestWidth, mOptions.outputRequestHeight,
                mOptions.outputRequestSizeOptions);
        boolean oval = mOptions.cropShape == CropImageView.CropShape.OVAL;
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + (oval ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Oval crops are written as PNG in this stub, while the library writes JPEG at quality
            // 90 unless another output format is set.
            bitmap.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(file))));
        finish();
    }
}
