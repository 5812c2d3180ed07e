/*
 * An activity that runs only the base onCreate and sets no layout of its own.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShareActivity
	extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
