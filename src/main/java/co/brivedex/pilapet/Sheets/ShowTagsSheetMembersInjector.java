/*
 * Dagger members injector for ShowTagsSheet. injectMembers delegates to the application
 * component's inject, and injectGlide sets the glide field directly.
 */
package co.brivedex.pilapet.Sheets;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

public final class ShowTagsSheetMembersInjector implements MembersInjector<ShowTagsSheet> {
  @Override
  public void injectMembers(ShowTagsSheet instance) {
    co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
  }

  public static void injectGlide(ShowTagsSheet instance, RequestManager glide) {
    instance.glide = glide;
  }
}
