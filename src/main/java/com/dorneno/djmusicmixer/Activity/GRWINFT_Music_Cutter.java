package com.dorneno.djmusicmixer.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class GRWINFT_Music_Cutter extends AppCompatActivity {
}
