/*
 * Grid screen of the wallpapers: each cell is an ImageView thumbnail of one WallpaperList
 * drawable, a tap opens DetailsActivity with the position as extra "id", and a "val" extra scrolls
 * to that cell.
 */
package com.bribezo.freeffwallpapers.wallpapershd.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.wallpapers.ui.common.data.WallpaperList;

import com.bribezo.freeffwallpapers.wallpapershd.R;

public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = findViewById(R.id.grid);
        // Layout id 0 is fine because getView builds its own views instead of inflating one.
        grid.setAdapter(new ArrayAdapter<Integer>(this, 0, WallpaperList.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell; the cast holds because only this method creates cells.
                ImageView thumbnail = convertView != null ? (ImageView) convertView : new ImageView(MainActivity.this);
                thumbnail.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageResource(getItem(position));
                return thumbnail;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, DetailsActivity.class).putExtra("id", position)));
        // Back presses in DetailsActivity return here with "val" set to the page shown there;
        // without the extra, the grid starts at 0.
        grid.setSelection(getIntent().getIntExtra("val", 0));
    }
}
