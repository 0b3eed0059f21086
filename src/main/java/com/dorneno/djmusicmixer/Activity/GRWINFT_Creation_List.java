package com.dorneno.djmusicmixer.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class GRWINFT_Creation_List extends AppCompatActivity {
}
