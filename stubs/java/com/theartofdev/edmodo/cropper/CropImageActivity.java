// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (the image crop library), which no
// registry serves. Written from the app's calls: it takes the picture Uri from the intent's bundle
// (or lets the person pick one when none is given), shows it with a Crop button, cuts the largest
// centred window of the options' aspect ratio, writes it as a JPEG in the cache dir and finishes
// with RESULT_OK and a CropImage.ActivityResult holding the file:// Uri of that JPEG, or with
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error when the picture can't be read or written.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_REQUEST = 1;
    /** Pictures are decoded at most about this many pixels on their longest side. */
    private static final int MAX_SIDE = 2048;

    private Uri source;
    private CropImageOptions options;
    private Bitmap bitmap;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(CropImageOptions.class.getClassLoader());
            source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        }
        if (options == null) {
            options = new CropImageOptions();
        }
        if (savedInstanceState != null) {
            source = savedInstanceState.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        }
        imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(crop);
        layout.addView(imageView);
        setContentView(layout);
        if (source != null) {
            load();
        } else if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_REQUEST);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            source = data.getData();
            load();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void load() {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(bounds);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / decodeOptions.inSampleSize > MAX_SIDE) {
                decodeOptions.inSampleSize *= 2;
            }
            bitmap = decode(decodeOptions);
            if (bitmap == null) {
                throw new IOException("Cannot decode the picture " + source);
            }
            imageView.setImageBitmap(bitmap);
        } catch (IOException | SecurityException e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new CropImage.ActivityResult(null, e));
        }
    }

    private Bitmap decode(BitmapFactory.Options decodeOptions) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open the picture " + source);
        }
        try {
            return BitmapFactory.decodeStream(in, null, decodeOptions);
        } finally {
            in.close();
        }
    }

    /** Cuts the largest centred window of the options' aspect ratio and writes it as a JPEG. */
    private void crop() {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            OutputStream out = new FileOutputStream(file);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            finishWith(RESULT_OK, new CropImage.ActivityResult(Uri.fromFile(file), null));
        } catch (IOException e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new CropImage.ActivityResult(null, e));
        }
    }

    private void finishWith(int resultCode, CropImage.ActivityResult result) {
        setResult(resultCode, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }
}
