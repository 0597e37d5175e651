/*
 * Wallpaper picker that pages through the wallpaper collection's screens with a circle indicator,
 * starting at the stored wallpaper index. Saving sets the system wallpaper from the resource of
 * the collection item at the pager's position, stores that position under Prefs.WALLPAPER_ID and
 * closes with a fade. If setting the wallpaper fails, the preference is left unchanged and the
 * picker stays open.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.PixelFormat;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.models.WallpaperCollection;
import com.renvibex.android.fakeiphone5.preferences.Prefs;
import com.renvibex.android.fakeiphone5.views.adapter.WallpaperPageAdapter;
import com.renvibex.utils.AndroidPreferences;

import java.io.IOException;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

@EActivity(R.layout.wallpaper)
public class Wallpapers extends Activity {

   @ViewById
   protected ViewFlow vpgWallpapers;

   @ViewById
   protected CircleFlowIndicator vpgWallpapersIndicator;

   private Activity context;

   private WallpaperCollection wallpapers;

   private WallpaperPageAdapter pageAdapter;

   // -------------------------------------
   // - Component
   // -------------------------------------

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.getWindow().setFormat(PixelFormat.RGBA_8888);
   }

   @AfterViews
   public void initActivity() {
      this.context = this;

      this.wallpapers = new WallpaperCollection(this.context);
      this.pageAdapter = new WallpaperPageAdapter(this.context, this.wallpapers.getScreens());
      this.vpgWallpapers.setAdapter(this.pageAdapter);
      this.vpgWallpapers.setFlowIndicator(this.vpgWallpapersIndicator);
      // Opens on the position last stored by btnSaveClicked, so the saved wallpaper is the
      // starting page.
      this.vpgWallpapers.setSelection(AndroidPreferences.getInt(this.context,
            Prefs.WALLPAPER_ID));
   }

   @Override
   public void onStart() {
      super.onStart();
      EasyTracker.getInstance().activityStart(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      EasyTracker.getInstance().activityStop(this);
   }

   // -------------------------------------
   // - Methods
   // -------------------------------------

   @Click(R.id.btnSave)
   public void btnSaveClicked() {
      // The pager position is used directly as the collection index below and as the value stored
      // in preferences.
      int selected = this.vpgWallpapers.getSelectedItemPosition();
      try {
         // A new collection is built from the context here rather than reusing the wallpapers
         // field.
         WallpaperCollection wallpapers = new WallpaperCollection(this.context);
         WallpaperManager myWallpaperManager = WallpaperManager
               .getInstance(getApplicationContext());
         myWallpaperManager.setResource(wallpapers.get(selected).getResource());
      }
      catch (IOException e) {
         // The wallpaper was not set: nothing is stored and the picker stays open.
         e.printStackTrace();
         return;
      }
      // Reached only when setResource returned without an IOException.
      AndroidPreferences.editInt(this.context, Prefs.WALLPAPER_ID, selected);

      this.context.finish();
      // Applied right after finish so the fade animations replace the default transition.
      this.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
   }
}
