/*
 * Defines an activity that adds nothing of its own to AppCompatActivity.
 */
package com.example.moinuri;

import androidx.appcompat.app.AppCompatActivity;

public class connect_list extends AppCompatActivity {
}
