/*
 * Shows an exit prompt with a five-star rating row plus exit, later and submit buttons. Tapping a
 * star fills it and every star before it, and stores that count in rate. Submit reads rate: 4 or 5
 * goes to MyUtils.rate_app, 1 to 3 opens a Gmail feedback email, and both cases then clear the
 * stars and rate. The exit and later buttons close the whole task with finishAffinity, while the
 * back key finishes only this screen.
 */
package com.dorneno.djmusicmixer.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftActivityExitScreenBinding;

import es.dmoral.toasty.Toasty;

public class GRWINFT_ExitScreen extends AppCompatActivity {


    /**
     * Star count picked by the user, where 0 means none; the star listeners set 1 to 5, and submit
     * resets it to 0 after acting, so a fresh screen starts unrated.
     */
    int rate;
    GrwinftActivityExitScreenBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrwinftActivityExitScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // finishAffinity finishes this activity together with every activity beneath it in
               // the current task that shares its affinity, not just this screen.
               finishAffinity();
            }
        });


        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star listener repaints all five stars, so everything up to the tapped star
                // is filled and the rest are empty; for example, tapping three after five empties
                // stars four and five and sets rate to 3.
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star);
                binding.three.setImageResource(R.drawable.star);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rate =1;
            }
        });


        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rate =2;
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rate =3;
            }
        });

        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star_fill);
                binding.five.setImageResource(R.drawable.star);
                rate =4;
            }
        });

        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star_fill);
                binding.five.setImageResource(R.drawable.star_fill);

                rate =5;
            }
        });

        binding.later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A zero rate means no star was tapped since creation or the last submit, so only
                // a prompt is shown and nothing is reset.
                if (rate==0){
                    Toasty.info(getApplicationContext(),"Please select rating",Toast.LENGTH_SHORT).show();
                }else {

                    // Ratings above 3 go to the store rating flow and 1 to 3 go to email feedback;
                    // for example, rate 4 calls rate_app and rate 3 builds the email.
                    if (rate>3){
                        MyUtils.rate_app(GRWINFT_ExitScreen.this);
                    }else {
                        // A SEND intent typed message/rfc822 and limited to the Gmail package,
                        // with the recipient taken from R.string.to and a placeholder body.
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.to)});
                        i.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                        i.setType("message/rfc822");
                        i.setPackage("com.google.android.gm");
                        // When no activity can take the chooser intent, the
                        // ActivityNotFoundException is caught and turned into an error toast
                        // instead of a crash.
                        try {
                            startActivity(Intent.createChooser(i, "Send email using..."));
                        } catch (ActivityNotFoundException ex) {
                            Toasty.error(GRWINFT_ExitScreen.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // The reset runs after both branches, so the screen returns to the unrated
                    // state and a second submit needs a new star tap.
                    binding.one.setImageResource(R.drawable.star);
                    binding.two.setImageResource(R.drawable.star);
                    binding.three.setImageResource(R.drawable.star);
                    binding.four.setImageResource(R.drawable.star);
                    binding.five.setImageResource(R.drawable.star);
                    rate = 0;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this activity, unlike the exit and later buttons, which use
        // finishAffinity.
        finish();
    }




    /**
     * Reads views from binding, so it must run after setContentView in onCreate; each view gets a
     * fixed width and height pair, such as 76 by 72 for every star.
     */
    public  void resize(){


        HelperResizer.FS(GRWINFT_ExitScreen.this);
        HelperResizer.getheightandwidth(GRWINFT_ExitScreen.this);

        HelperResizer.setSize(binding.exit, 673,123,true);

        HelperResizer.setSize(binding.submit, 331,118,true);
        HelperResizer.setSize(binding.later, 331,118,true);

        HelperResizer.setSize(binding.one, 76,72,true);
        HelperResizer.setSize(binding.two, 76,72,true);
        HelperResizer.setSize(binding.three, 76,72,true);
        HelperResizer.setSize(binding.four, 76,72,true);
        HelperResizer.setSize(binding.five, 76,72,true);
        HelperResizer.setSize(binding.rateLay, 1080,530,true);



    }
}
