package co.brivedex.pilapet.Sheets;

import com.bumptech.glide.l;

import d.b_2;

public final class ShowTagsSheetMembersInjector implements b_2<ShowTagsSheet> {
  /**
   * The glide field must stay non-private for this same-package assignment to compile.
   */
  public static void injectGlide(ShowTagsSheet instance, l glide) {
    instance.glide = glide;
  }
}
