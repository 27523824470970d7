package laz.mygfphotoframe.Start;

import ads.interstitial.AppConstants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import laz.mygfphotoframe.R;

/**
 * Shows the image the editor saved last and shares it.
 */
public class Share_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        ImageView image = (ImageView) findViewById(R.id.share_image);
        // When the file can't be decoded the result is null and the view stays empty.
        image.setImageBitmap(BitmapFactory.decodeFile(AppConstants.savedImagePath));

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // The Uri is read at click time, so the image shared is the one saved last when
                // the button is pressed.
                share.putExtra(Intent.EXTRA_STREAM, AppConstants.savedImageUri);
                // The chooser asks the user for a target each time rather than reusing a default
                // app.
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
    }
}
