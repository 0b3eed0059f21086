/*
 * Wraps the layout R.layout.grwinft_activity_dj_mixer in one object that holds a typed reference
 * to each of its listed views. Callers enter through either inflate overload, which inflates the
 * layout and passes its top view to bind, or call bind directly with a view tree they already
 * inflated. bind looks up each required id in a fixed order, stops at the first id that is absent
 * and throws a NullPointerException naming it. Only when every lookup succeeds does it call the
 * private constructor, so a finished binding is immutable and getRoot returns the same
 * RelativeLayout the lookups searched.
 */
package com.dorneno.djmusicmixer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.djmusicmixer.AudioViews.VuMeterView;
import com.dorneno.djmusicmixer.R;

public final class GrwinftActivityDjMixerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. It is typed
   * RelativeLayout because bind casts the view it receives to that class. Every public field below
   * refers to a view found by searching this view's children, so all of them live inside this one
   * tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A and A1 through A8 are the TextViews whose layout ids are exactly A, A1 to A8. Those ids
   * contain no underscores, so each field name is the id spelled the same way. bind checks them
   * first, in that order.
   */
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView A1;

  @NonNull
  public final TextView A2;

  @NonNull
  public final TextView A3;

  @NonNull
  public final TextView A4;

  @NonNull
  public final TextView A5;

  @NonNull
  public final TextView A6;

  @NonNull
  public final TextView A7;

  @NonNull
  public final TextView A8;

  /**
   * B and B1 through B8 mirror the A group: each is the TextView with the identically spelled id,
   * and bind looks them up right after A8 in the order B, B1 to B8.
   */
  @NonNull
  public final TextView B;

  @NonNull
  public final TextView B1;

  @NonNull
  public final TextView B2;

  @NonNull
  public final TextView B3;

  @NonNull
  public final TextView B4;

  @NonNull
  public final TextView B5;

  @NonNull
  public final TextView B6;

  @NonNull
  public final TextView B7;

  @NonNull
  public final TextView B8;

  /**
   * A field name is its id as written, so the capital S of the ids SeekbarEqA1 to SeekbarEqA5
   * stays. This also keeps these fields apart from the lower-case seekbarA and seekbarB further
   * down.
   */
  @NonNull
  public final SeekBar SeekbarEqA1;

  @NonNull
  public final SeekBar SeekbarEqA2;

  @NonNull
  public final SeekBar SeekbarEqA3;

  @NonNull
  public final SeekBar SeekbarEqA4;

  @NonNull
  public final SeekBar SeekbarEqA5;

  /**
   * SeekbarEqB1 to SeekbarEqB5 follow the A set in lookup order. If any of these ten SeekBars is
   * absent from the layout, bind throws before it reaches later ids such as ah_yeah.
   */
  @NonNull
  public final SeekBar SeekbarEqB1;

  @NonNull
  public final SeekBar SeekbarEqB2;

  @NonNull
  public final SeekBar SeekbarEqB3;

  @NonNull
  public final SeekBar SeekbarEqB4;

  @NonNull
  public final SeekBar SeekbarEqB5;

  /**
   * Bound to the id ah_yeah: the underscore is dropped and the letter after it is upper-cased.
   * Renaming the id in the layout changes the R.id constant that bind reads, so the field name
   * changes with it.
   */
  @NonNull
  public final ImageView ahYeah;

  @NonNull
  public final ImageView back;

  /**
   * A field typed RelativeLayout or LinearLayout, such as this one, needs the layout element with
   * that id to be that class or a subclass of it. Any other class makes the typed assignment in
   * bind throw ClassCastException, not the NullPointerException bind uses for an absent view.
   */
  @NonNull
  public final RelativeLayout bottomLay;

  /**
   * A SeekBar separate from seekbarA, seekbarB and the SeekbarEq fields. Its id is already camel
   * case, so field and id match exactly.
   */
  @NonNull
  public final SeekBar btmSeekbar;

  /**
   * btn1ALay, btn1BLay, btn2ALay, btn2BLay, btnA and btnB are all LinearLayouts checked in that
   * sequence. For example, if both btn1BLay and btnA were absent, the exception would name
   * btn1BLay, because the search stops at the first gap.
   */
  @NonNull
  public final LinearLayout btn1ALay;

  @NonNull
  public final LinearLayout btn1BLay;

  @NonNull
  public final LinearLayout btn2ALay;

  @NonNull
  public final LinearLayout btn2BLay;

  @NonNull
  public final LinearLayout btnA;

  @NonNull
  public final LinearLayout btnB;

  /**
   * clearA and clearB are typed ImageView, so the layout may declare them as ImageView or any
   * subclass of it, such as ImageButton, and the lookup still succeeds.
   */
  @NonNull
  public final ImageView clearA;

  @NonNull
  public final ImageView clearB;

  /**
   * closeA1 to closeA8 share numbering with A1 to A8 only by name. Nothing in this class links a
   * close field to its TextView; each is found separately by its own id.
   */
  @NonNull
  public final ImageView closeA1;

  @NonNull
  public final ImageView closeA2;

  @NonNull
  public final ImageView closeA3;

  @NonNull
  public final ImageView closeA4;

  @NonNull
  public final ImageView closeA5;

  @NonNull
  public final ImageView closeA6;

  @NonNull
  public final ImageView closeA7;

  @NonNull
  public final ImageView closeA8;

  /**
   * closeB1 to closeB8 finish the sixteen close ImageViews. bind reaches them after clearB and
   * before countLayA, in numeric order.
   */
  @NonNull
  public final ImageView closeB1;

  @NonNull
  public final ImageView closeB2;

  @NonNull
  public final ImageView closeB3;

  @NonNull
  public final ImageView closeB4;

  @NonNull
  public final ImageView closeB5;

  @NonNull
  public final ImageView closeB6;

  @NonNull
  public final ImageView closeB7;

  @NonNull
  public final ImageView closeB8;

  /**
   * countLayA and countLayB are RelativeLayouts. Because each field is found by its own id, a
   * TextView such as loopCountA is bound whether or not it sits inside one of these containers in
   * the layout.
   */
  @NonNull
  public final RelativeLayout countLayA;

  @NonNull
  public final RelativeLayout countLayB;

  @NonNull
  public final ImageView crowd;

  /**
   * Bound to the id cuse_btn. The underscore is removed and the next letter is capitalised, which
   * gives cuseBtn and sets it apart from the container id cuseLay.
   */
  @NonNull
  public final ImageView cuseBtn;

  @NonNull
  public final RelativeLayout cuseLay;

  @NonNull
  public final RelativeLayout defaultLay;

  /**
   * Bound to dirty_wub. The same underscore-to-capital rule yields dubSiren from dub_siren,
   * filthWobble from filth_wobble, letsGo from lets_go and vocalWub from vocal_wub. Code that
   * searches the layout XML for these names must use the underscored form.
   */
  @NonNull
  public final ImageView dirtyWub;

  /**
   * disk1 and disk2 are plain ImageViews bound to the ids of the same spelling. bind looks up
   * disk2 right after disk1.
   */
  @NonNull
  public final ImageView disk1;

  @NonNull
  public final ImageView disk2;

  @NonNull
  public final ImageView drop;

  @NonNull
  public final ImageView dubSiren;

  @NonNull
  public final ImageView dubstep;

  /**
   * eqBtnLay is a LinearLayout, while eqlizerLay and equlizerBtn below are spelled differently
   * from each other. Each spelling is its own id and must be kept exactly as written, or the R.id
   * constant bind reads no longer exists.
   */
  @NonNull
  public final LinearLayout eqBtnLay;

  @NonNull
  public final RelativeLayout eqlizerLay;

  @NonNull
  public final ImageView equlizerBtn;

  @NonNull
  public final ImageView filthWobble;

  @NonNull
  public final ImageView groov;

  @NonNull
  public final ImageView letsGo;

  /**
   * Bound to loop_1_2A. Dropping the underscores turns that id into loop12A, and the next field
   * takes loop14A from a different pattern, loop1_4A, so field names do not show where the
   * underscores were.
   */
  @NonNull
  public final TextView loop12A;

  @NonNull
  public final TextView loop12B;

  /**
   * Bound to loop1_4A: removing the one underscore joins 1 and 4 into loop14A. The B partner uses
   * the same pattern.
   */
  @NonNull
  public final TextView loop14A;

  @NonNull
  public final TextView loop14B;

  /**
   * loop1A, loop2A, loop4A and loop8A, with their B partners, are bound to ids spelled without
   * underscores, so each field name matches its id exactly.
   */
  @NonNull
  public final TextView loop1A;

  @NonNull
  public final TextView loop1B;

  @NonNull
  public final TextView loop2A;

  @NonNull
  public final TextView loop2B;

  @NonNull
  public final TextView loop4A;

  @NonNull
  public final TextView loop4B;

  @NonNull
  public final TextView loop8A;

  @NonNull
  public final TextView loop8B;

  /**
   * loopCountA and loopCountB are TextViews; bind fetches them after loop8B and before loopIN_A.
   */
  @NonNull
  public final TextView loopCountA;

  @NonNull
  public final TextView loopCountB;

  /**
   * Bound to loopIN_A. Only the underscore goes; the capitals IN already in the id stay as they
   * are, which gives loopINA.
   */
  @NonNull
  public final TextView loopINA;

  @NonNull
  public final TextView loopINB;

  @NonNull
  public final RelativeLayout loopLay;

  /**
   * Bound to loop_Out_A. Both underscores disappear and Out keeps its capital, which gives
   * loopOutA.
   */
  @NonNull
  public final TextView loopOutA;

  @NonNull
  public final TextView loopOutB;

  /**
   * The lower-case btnlay inside this id is kept as written, so this field differs in case from
   * names like btn1ALay and nextBtnLayA.
   */
  @NonNull
  public final LinearLayout loopbtnlayA;

  @NonNull
  public final LinearLayout loopbtnlayB;

  @NonNull
  public final RelativeLayout middleLay;

  @NonNull
  public final ImageView musicA;

  @NonNull
  public final ImageView musicB;

  @NonNull
  public final ImageView nextA;

  @NonNull
  public final ImageView nextB;

  /**
   * nextBtnLayA is a RelativeLayout, while nextA above is an ImageView with its own id. The two
   * are looked up separately, with nextA and nextB first.
   */
  @NonNull
  public final RelativeLayout nextBtnLayA;

  @NonNull
  public final RelativeLayout nextBtnLayB;

  @NonNull
  public final ImageView ohYeah;

  /**
   * Bound to other_btn. Its neighbour otherSoundLay comes from an id that already has no
   * underscore.
   */
  @NonNull
  public final ImageView otherBtn;

  @NonNull
  public final RelativeLayout otherSoundLay;

  @NonNull
  public final ImageView playA;

  @NonNull
  public final ImageView playB;

  @NonNull
  public final ImageView previousA;

  @NonNull
  public final ImageView previousB;

  @NonNull
  public final ImageView record;

  /**
   * Bound to repeat_btn, while repeatimgA and repeatimgB below keep their lower-case img because
   * their ids are written that way.
   */
  @NonNull
  public final ImageView repeatBtn;

  @NonNull
  public final ImageView repeatimgA;

  @NonNull
  public final ImageView repeatimgB;

  @NonNull
  public final ImageView resetA;

  @NonNull
  public final ImageView resetB;

  /**
   * s1Lay to s6Lay are six LinearLayouts looked up in numeric order, just before seekbarA.
   */
  @NonNull
  public final LinearLayout s1Lay;

  @NonNull
  public final LinearLayout s2Lay;

  @NonNull
  public final LinearLayout s3Lay;

  @NonNull
  public final LinearLayout s4Lay;

  @NonNull
  public final LinearLayout s5Lay;

  @NonNull
  public final LinearLayout s6Lay;

  /**
   * seekbarA and seekbarB start with a lower-case s and are distinct from SeekbarEqA1 to
   * SeekbarEqB5. Java names are case sensitive, so a mix-up between them still compiles as long as
   * the types match.
   */
  @NonNull
  public final SeekBar seekbarA;

  @NonNull
  public final SeekBar seekbarB;

  @NonNull
  public final RelativeLayout soundLay;

  @NonNull
  public final SeekBar tempoA;

  /**
   * Bound to tempoA_Layout. Dropping the underscore gives tempoALayout, which is listed right
   * after the SeekBar tempoA.
   */
  @NonNull
  public final LinearLayout tempoALayout;

  @NonNull
  public final SeekBar tempoB;

  @NonNull
  public final LinearLayout tempoBLayout;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * trackNameA and trackNameA1 to trackNameA3 are four separate TextViews. Each is matched by its
   * own id, with no indexing between them.
   */
  @NonNull
  public final TextView trackNameA;

  @NonNull
  public final TextView trackNameA1;

  @NonNull
  public final TextView trackNameA2;

  @NonNull
  public final TextView trackNameA3;

  @NonNull
  public final TextView trackNameB;

  @NonNull
  public final TextView trackNameB1;

  @NonNull
  public final TextView trackNameB2;

  @NonNull
  public final TextView trackNameB3;

  @NonNull
  public final ImageView vocalWub;

  @NonNull
  public final ImageView vocals;

  /**
   * Bound to volA_Layout, and volBLayout to volB_Layout. The SeekBars volumeA and volumeB below
   * have ids without underscores.
   */
  @NonNull
  public final LinearLayout volALayout;

  @NonNull
  public final LinearLayout volBLayout;

  @NonNull
  public final SeekBar volumeA;

  @NonNull
  public final SeekBar volumeB;

  /**
   * vumeterA and vumeterB use the app's own VuMeterView class. The layout must declare that class,
   * or a subclass of it, for these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VuMeterView vumeterA;

  @NonNull
  public final VuMeterView vumeterB;

  @NonNull
  public final ImageView wassup;

  @NonNull
  public final ImageView wobble;

  /**
   * Takes one argument for each field, in the same order as the field declarations and the lookups
   * in bind: sorted by field name, with upper-case letters before lower-case ones. It does no
   * checks of its own; the non-null guarantee comes from bind, the only caller. Adding a view
   * means updating the field list, this signature, the assignments and the call in bind together,
   * in matching positions.
   */
  private GrwinftActivityDjMixerBinding(@NonNull RelativeLayout rootView, @NonNull TextView A,
      @NonNull TextView A1, @NonNull TextView A2, @NonNull TextView A3, @NonNull TextView A4,
      @NonNull TextView A5, @NonNull TextView A6, @NonNull TextView A7, @NonNull TextView A8,
      @NonNull TextView B, @NonNull TextView B1, @NonNull TextView B2, @NonNull TextView B3,
      @NonNull TextView B4, @NonNull TextView B5, @NonNull TextView B6, @NonNull TextView B7,
      @NonNull TextView B8, @NonNull SeekBar SeekbarEqA1, @NonNull SeekBar SeekbarEqA2,
      @NonNull SeekBar SeekbarEqA3, @NonNull SeekBar SeekbarEqA4, @NonNull SeekBar SeekbarEqA5,
      @NonNull SeekBar SeekbarEqB1, @NonNull SeekBar SeekbarEqB2, @NonNull SeekBar SeekbarEqB3,
      @NonNull SeekBar SeekbarEqB4, @NonNull SeekBar SeekbarEqB5, @NonNull ImageView ahYeah,
      @NonNull ImageView back, @NonNull RelativeLayout bottomLay, @NonNull SeekBar btmSeekbar,
      @NonNull LinearLayout btn1ALay, @NonNull LinearLayout btn1BLay,
      @NonNull LinearLayout btn2ALay, @NonNull LinearLayout btn2BLay, @NonNull LinearLayout btnA,
      @NonNull LinearLayout btnB, @NonNull ImageView clearA, @NonNull ImageView clearB,
      @NonNull ImageView closeA1, @NonNull ImageView closeA2, @NonNull ImageView closeA3,
      @NonNull ImageView closeA4, @NonNull ImageView closeA5, @NonNull ImageView closeA6,
      @NonNull ImageView closeA7, @NonNull ImageView closeA8, @NonNull ImageView closeB1,
      @NonNull ImageView closeB2, @NonNull ImageView closeB3, @NonNull ImageView closeB4,
      @NonNull ImageView closeB5, @NonNull ImageView closeB6, @NonNull ImageView closeB7,
      @NonNull ImageView closeB8, @NonNull RelativeLayout countLayA,
      @NonNull RelativeLayout countLayB, @NonNull ImageView crowd, @NonNull ImageView cuseBtn,
      @NonNull RelativeLayout cuseLay, @NonNull RelativeLayout defaultLay,
      @NonNull ImageView dirtyWub, @NonNull ImageView disk1, @NonNull ImageView disk2,
      @NonNull ImageView drop, @NonNull ImageView dubSiren, @NonNull ImageView dubstep,
      @NonNull LinearLayout eqBtnLay, @NonNull RelativeLayout eqlizerLay,
      @NonNull ImageView equlizerBtn, @NonNull ImageView filthWobble, @NonNull ImageView groov,
      @NonNull ImageView letsGo, @NonNull TextView loop12A, @NonNull TextView loop12B,
      @NonNull TextView loop14A, @NonNull TextView loop14B, @NonNull TextView loop1A,
      @NonNull TextView loop1B, @NonNull TextView loop2A, @NonNull TextView loop2B,
      @NonNull TextView loop4A, @NonNull TextView loop4B, @NonNull TextView loop8A,
      @NonNull TextView loop8B, @NonNull TextView loopCountA, @NonNull TextView loopCountB,
      @NonNull TextView loopINA, @NonNull TextView loopINB, @NonNull RelativeLayout loopLay,
      @NonNull TextView loopOutA, @NonNull TextView loopOutB, @NonNull LinearLayout loopbtnlayA,
      @NonNull LinearLayout loopbtnlayB, @NonNull RelativeLayout middleLay, @NonNull ImageView musicA,
      @NonNull ImageView musicB, @NonNull ImageView nextA, @NonNull ImageView nextB,
      @NonNull RelativeLayout nextBtnLayA, @NonNull RelativeLayout nextBtnLayB,
      @NonNull ImageView ohYeah, @NonNull ImageView otherBtn,
      @NonNull RelativeLayout otherSoundLay, @NonNull ImageView playA, @NonNull ImageView playB,
      @NonNull ImageView previousA, @NonNull ImageView previousB, @NonNull ImageView record,
      @NonNull ImageView repeatBtn, @NonNull ImageView repeatimgA, @NonNull ImageView repeatimgB,
      @NonNull ImageView resetA, @NonNull ImageView resetB, @NonNull LinearLayout s1Lay,
      @NonNull LinearLayout s2Lay, @NonNull LinearLayout s3Lay, @NonNull LinearLayout s4Lay,
      @NonNull LinearLayout s5Lay, @NonNull LinearLayout s6Lay, @NonNull SeekBar seekbarA,
      @NonNull SeekBar seekbarB, @NonNull RelativeLayout soundLay, @NonNull SeekBar tempoA,
      @NonNull LinearLayout tempoALayout, @NonNull SeekBar tempoB,
      @NonNull LinearLayout tempoBLayout, @NonNull RelativeLayout topLay,
      @NonNull TextView trackNameA, @NonNull TextView trackNameA1, @NonNull TextView trackNameA2,
      @NonNull TextView trackNameA3, @NonNull TextView trackNameB, @NonNull TextView trackNameB1,
      @NonNull TextView trackNameB2, @NonNull TextView trackNameB3, @NonNull ImageView vocalWub,
      @NonNull ImageView vocals, @NonNull LinearLayout volALayout,
      @NonNull LinearLayout volBLayout, @NonNull SeekBar volumeA, @NonNull SeekBar volumeB,
      @NonNull VuMeterView vumeterA, @NonNull VuMeterView vumeterB, @NonNull ImageView wassup,
      @NonNull ImageView wobble) {
    // Each argument is stored as given, so the binding and the view tree share the same view
    // objects. A change made through a field shows up in the visible layout.
    this.rootView = rootView;
    this.A = A;
    this.A1 = A1;
    this.A2 = A2;
    this.A3 = A3;
    this.A4 = A4;
    this.A5 = A5;
    this.A6 = A6;
    this.A7 = A7;
    this.A8 = A8;
    this.B = B;
    this.B1 = B1;
    this.B2 = B2;
    this.B3 = B3;
    this.B4 = B4;
    this.B5 = B5;
    this.B6 = B6;
    this.B7 = B7;
    this.B8 = B8;
    this.SeekbarEqA1 = SeekbarEqA1;
    this.SeekbarEqA2 = SeekbarEqA2;
    this.SeekbarEqA3 = SeekbarEqA3;
    this.SeekbarEqA4 = SeekbarEqA4;
    this.SeekbarEqA5 = SeekbarEqA5;
    this.SeekbarEqB1 = SeekbarEqB1;
    this.SeekbarEqB2 = SeekbarEqB2;
    this.SeekbarEqB3 = SeekbarEqB3;
    this.SeekbarEqB4 = SeekbarEqB4;
    this.SeekbarEqB5 = SeekbarEqB5;
    this.ahYeah = ahYeah;
    this.back = back;
    this.bottomLay = bottomLay;
    this.btmSeekbar = btmSeekbar;
    this.btn1ALay = btn1ALay;
    this.btn1BLay = btn1BLay;
    this.btn2ALay = btn2ALay;
    this.btn2BLay = btn2BLay;
    this.btnA = btnA;
    this.btnB = btnB;
    this.clearA = clearA;
    this.clearB = clearB;
    this.closeA1 = closeA1;
    this.closeA2 = closeA2;
    this.closeA3 = closeA3;
    this.closeA4 = closeA4;
    this.closeA5 = closeA5;
    this.closeA6 = closeA6;
    this.closeA7 = closeA7;
    this.closeA8 = closeA8;
    this.closeB1 = closeB1;
    this.closeB2 = closeB2;
    this.closeB3 = closeB3;
    this.closeB4 = closeB4;
    this.closeB5 = closeB5;
    this.closeB6 = closeB6;
    this.closeB7 = closeB7;
    this.closeB8 = closeB8;
    this.countLayA = countLayA;
    this.countLayB = countLayB;
    this.crowd = crowd;
    this.cuseBtn = cuseBtn;
    this.cuseLay = cuseLay;
    this.defaultLay = defaultLay;
    this.dirtyWub = dirtyWub;
    this.disk1 = disk1;
    this.disk2 = disk2;
    this.drop = drop;
    this.dubSiren = dubSiren;
    this.dubstep = dubstep;
    this.eqBtnLay = eqBtnLay;
    this.eqlizerLay = eqlizerLay;
    this.equlizerBtn = equlizerBtn;
    this.filthWobble = filthWobble;
    this.groov = groov;
    this.letsGo = letsGo;
    this.loop12A = loop12A;
    this.loop12B = loop12B;
    this.loop14A = loop14A;
    this.loop14B = loop14B;
    this.loop1A = loop1A;
    this.loop1B = loop1B;
    this.loop2A = loop2A;
    this.loop2B = loop2B;
    this.loop4A = loop4A;
    this.loop4B = loop4B;
    this.loop8A = loop8A;
    this.loop8B = loop8B;
    this.loopCountA = loopCountA;
    this.loopCountB = loopCountB;
    this.loopINA = loopINA;
    this.loopINB = loopINB;
    this.loopLay = loopLay;
    this.loopOutA = loopOutA;
    this.loopOutB = loopOutB;
    this.loopbtnlayA = loopbtnlayA;
    this.loopbtnlayB = loopbtnlayB;
    this.middleLay = middleLay;
    this.musicA = musicA;
    this.musicB = musicB;
    this.nextA = nextA;
    this.nextB = nextB;
    this.nextBtnLayA = nextBtnLayA;
    this.nextBtnLayB = nextBtnLayB;
    this.ohYeah = ohYeah;
    this.otherBtn = otherBtn;
    this.otherSoundLay = otherSoundLay;
    this.playA = playA;
    this.playB = playB;
    this.previousA = previousA;
    this.previousB = previousB;
    this.record = record;
    this.repeatBtn = repeatBtn;
    this.repeatimgA = repeatimgA;
    this.repeatimgB = repeatimgB;
    this.resetA = resetA;
    this.resetB = resetB;
    this.s1Lay = s1Lay;
    this.s2Lay = s2Lay;
    this.s3Lay = s3Lay;
    this.s4Lay = s4Lay;
    this.s5Lay = s5Lay;
    this.s6Lay = s6Lay;
    this.seekbarA = seekbarA;
    this.seekbarB = seekbarB;
    this.soundLay = soundLay;
    this.tempoA = tempoA;
    this.tempoALayout = tempoALayout;
    this.tempoB = tempoB;
    this.tempoBLayout = tempoBLayout;
    this.topLay = topLay;
    this.trackNameA = trackNameA;
    this.trackNameA1 = trackNameA1;
    this.trackNameA2 = trackNameA2;
    this.trackNameA3 = trackNameA3;
    this.trackNameB = trackNameB;
    this.trackNameB1 = trackNameB1;
    this.trackNameB2 = trackNameB2;
    this.trackNameB3 = trackNameB3;
    this.vocalWub = vocalWub;
    this.vocals = vocals;
    this.volALayout = volALayout;
    this.volBLayout = volBLayout;
    this.volumeA = volumeA;
    this.volumeB = volumeB;
    this.vumeterA = vumeterA;
    this.vumeterB = vumeterB;
    this.wassup = wassup;
    this.wobble = wobble;
  }

  /**
   * Returns the view that bind received, already cast to RelativeLayout. Every field refers to a
   * descendant of this one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater has no parent
   * LayoutParams type to build from the root element's layout_ attributes, so whoever later adds
   * this root to a container supplies its layout params.
   */
  @NonNull
  public static GrwinftActivityDjMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent and returns a binding over it. Precondition: when
   * attachToParent is true, parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static GrwinftActivityDjMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated view, and bind would then search and cast the
    // wrong object. Passing parent here still lets the root get LayoutParams that fit the parent.
    View root = inflater.inflate(R.layout.grwinft_activity_dj_mixer, parent, false);
    // Attaching here, after inflation, adds the root as the parent's last child. The returned
    // binding still wraps the layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to a binding ends in bind, so the lookup order and the error on an absent view
    // are the same whether the caller inflates here or binds its own view.
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree. rootView must be a RelativeLayout holding each required
   * id among its descendants; otherwise this throws. If the layout repeats an id,
   * ViewBindings.findChildViewById returns the first match its search reaches, so only one of
   * those views is bound.
   */
  @NonNull
  public static GrwinftActivityDjMixerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, so the error can name it.
    int id;
    // The label gives a way to leave the lookup run from any step without nested ifs. It uses the
    // same name as the String declared after the block; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    missingId: {
      // id is assigned before every possible break. That is what lets the code read it after the
      // block: Java's definite-assignment rules accept the read only because every exit from the
      // block comes after an assignment.
      id = R.id.A;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the id. The declared type of the local sets the cast
      // applied to the result.
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView A1 = ViewBindings.findChildViewById(rootView, id);
      if (A1 == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView A2 = ViewBindings.findChildViewById(rootView, id);
      if (A2 == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView A3 = ViewBindings.findChildViewById(rootView, id);
      if (A3 == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView A4 = ViewBindings.findChildViewById(rootView, id);
      if (A4 == null) {
        break missingId;
      }

      id = R.id.A5;
      TextView A5 = ViewBindings.findChildViewById(rootView, id);
      if (A5 == null) {
        break missingId;
      }

      id = R.id.A6;
      TextView A6 = ViewBindings.findChildViewById(rootView, id);
      if (A6 == null) {
        break missingId;
      }

      id = R.id.A7;
      TextView A7 = ViewBindings.findChildViewById(rootView, id);
      if (A7 == null) {
        break missingId;
      }

      id = R.id.A8;
      TextView A8 = ViewBindings.findChildViewById(rootView, id);
      if (A8 == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView B1 = ViewBindings.findChildViewById(rootView, id);
      if (B1 == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView B2 = ViewBindings.findChildViewById(rootView, id);
      if (B2 == null) {
        break missingId;
      }

      id = R.id.B3;
      TextView B3 = ViewBindings.findChildViewById(rootView, id);
      if (B3 == null) {
        break missingId;
      }

      id = R.id.B4;
      TextView B4 = ViewBindings.findChildViewById(rootView, id);
      if (B4 == null) {
        break missingId;
      }

      id = R.id.B5;
      TextView B5 = ViewBindings.findChildViewById(rootView, id);
      if (B5 == null) {
        break missingId;
      }

      id = R.id.B6;
      TextView B6 = ViewBindings.findChildViewById(rootView, id);
      if (B6 == null) {
        break missingId;
      }

      id = R.id.B7;
      TextView B7 = ViewBindings.findChildViewById(rootView, id);
      if (B7 == null) {
        break missingId;
      }

      id = R.id.B8;
      TextView B8 = ViewBindings.findChildViewById(rootView, id);
      if (B8 == null) {
        break missingId;
      }

      // The SeekBar lookups follow the TextViews. An element of another class under one of these
      // ids fails here with ClassCastException instead of reaching the null check below.
      id = R.id.SeekbarEqA1;
      SeekBar SeekbarEqA1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA1 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA2;
      SeekBar SeekbarEqA2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA2 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA3;
      SeekBar SeekbarEqA3 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA3 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA4;
      SeekBar SeekbarEqA4 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA4 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA5;
      SeekBar SeekbarEqA5 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA5 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB1;
      SeekBar SeekbarEqB1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB1 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB2;
      SeekBar SeekbarEqB2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB2 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB3;
      SeekBar SeekbarEqB3 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB3 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB4;
      SeekBar SeekbarEqB4 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB4 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB5;
      SeekBar SeekbarEqB5 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB5 == null) {
        break missingId;
      }

      // This is the first lookup where the R.id name (ah_yeah) differs from the local name
      // (ahYeah). From here on, comparing a field with its id has to allow for dropped
      // underscores.
      id = R.id.ah_yeah;
      ImageView ahYeah = ViewBindings.findChildViewById(rootView, id);
      if (ahYeah == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btmSeekbar;
      SeekBar btmSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (btmSeekbar == null) {
        break missingId;
      }

      id = R.id.btn1ALay;
      LinearLayout btn1ALay = ViewBindings.findChildViewById(rootView, id);
      if (btn1ALay == null) {
        break missingId;
      }

      id = R.id.btn1BLay;
      LinearLayout btn1BLay = ViewBindings.findChildViewById(rootView, id);
      if (btn1BLay == null) {
        break missingId;
      }

      id = R.id.btn2ALay;
      LinearLayout btn2ALay = ViewBindings.findChildViewById(rootView, id);
      if (btn2ALay == null) {
        break missingId;
      }

      id = R.id.btn2BLay;
      LinearLayout btn2BLay = ViewBindings.findChildViewById(rootView, id);
      if (btn2BLay == null) {
        break missingId;
      }

      id = R.id.btnA;
      LinearLayout btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btnB;
      LinearLayout btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.clearA;
      ImageView clearA = ViewBindings.findChildViewById(rootView, id);
      if (clearA == null) {
        break missingId;
      }

      id = R.id.clearB;
      ImageView clearB = ViewBindings.findChildViewById(rootView, id);
      if (clearB == null) {
        break missingId;
      }

      id = R.id.closeA1;
      ImageView closeA1 = ViewBindings.findChildViewById(rootView, id);
      if (closeA1 == null) {
        break missingId;
      }

      id = R.id.closeA2;
      ImageView closeA2 = ViewBindings.findChildViewById(rootView, id);
      if (closeA2 == null) {
        break missingId;
      }

      id = R.id.closeA3;
      ImageView closeA3 = ViewBindings.findChildViewById(rootView, id);
      if (closeA3 == null) {
        break missingId;
      }

      id = R.id.closeA4;
      ImageView closeA4 = ViewBindings.findChildViewById(rootView, id);
      if (closeA4 == null) {
        break missingId;
      }

      id = R.id.closeA5;
      ImageView closeA5 = ViewBindings.findChildViewById(rootView, id);
      if (closeA5 == null) {
        break missingId;
      }

      id = R.id.closeA6;
      ImageView closeA6 = ViewBindings.findChildViewById(rootView, id);
      if (closeA6 == null) {
        break missingId;
      }

      id = R.id.closeA7;
      ImageView closeA7 = ViewBindings.findChildViewById(rootView, id);
      if (closeA7 == null) {
        break missingId;
      }

      id = R.id.closeA8;
      ImageView closeA8 = ViewBindings.findChildViewById(rootView, id);
      if (closeA8 == null) {
        break missingId;
      }

      id = R.id.closeB1;
      ImageView closeB1 = ViewBindings.findChildViewById(rootView, id);
      if (closeB1 == null) {
        break missingId;
      }

      id = R.id.closeB2;
      ImageView closeB2 = ViewBindings.findChildViewById(rootView, id);
      if (closeB2 == null) {
        break missingId;
      }

      id = R.id.closeB3;
      ImageView closeB3 = ViewBindings.findChildViewById(rootView, id);
      if (closeB3 == null) {
        break missingId;
      }

      id = R.id.closeB4;
      ImageView closeB4 = ViewBindings.findChildViewById(rootView, id);
      if (closeB4 == null) {
        break missingId;
      }

      id = R.id.closeB5;
      ImageView closeB5 = ViewBindings.findChildViewById(rootView, id);
      if (closeB5 == null) {
        break missingId;
      }

      id = R.id.closeB6;
      ImageView closeB6 = ViewBindings.findChildViewById(rootView, id);
      if (closeB6 == null) {
        break missingId;
      }

      id = R.id.closeB7;
      ImageView closeB7 = ViewBindings.findChildViewById(rootView, id);
      if (closeB7 == null) {
        break missingId;
      }

      id = R.id.closeB8;
      ImageView closeB8 = ViewBindings.findChildViewById(rootView, id);
      if (closeB8 == null) {
        break missingId;
      }

      id = R.id.countLayA;
      RelativeLayout countLayA = ViewBindings.findChildViewById(rootView, id);
      if (countLayA == null) {
        break missingId;
      }

      id = R.id.countLayB;
      RelativeLayout countLayB = ViewBindings.findChildViewById(rootView, id);
      if (countLayB == null) {
        break missingId;
      }

      id = R.id.crowd;
      ImageView crowd = ViewBindings.findChildViewById(rootView, id);
      if (crowd == null) {
        break missingId;
      }

      id = R.id.cuse_btn;
      ImageView cuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cuseBtn == null) {
        break missingId;
      }

      id = R.id.cuseLay;
      RelativeLayout cuseLay = ViewBindings.findChildViewById(rootView, id);
      if (cuseLay == null) {
        break missingId;
      }

      id = R.id.defaultLay;
      RelativeLayout defaultLay = ViewBindings.findChildViewById(rootView, id);
      if (defaultLay == null) {
        break missingId;
      }

      id = R.id.dirty_wub;
      ImageView dirtyWub = ViewBindings.findChildViewById(rootView, id);
      if (dirtyWub == null) {
        break missingId;
      }

      id = R.id.disk1;
      ImageView disk1 = ViewBindings.findChildViewById(rootView, id);
      if (disk1 == null) {
        break missingId;
      }

      id = R.id.disk2;
      ImageView disk2 = ViewBindings.findChildViewById(rootView, id);
      if (disk2 == null) {
        break missingId;
      }

      id = R.id.drop;
      ImageView drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.dub_siren;
      ImageView dubSiren = ViewBindings.findChildViewById(rootView, id);
      if (dubSiren == null) {
        break missingId;
      }

      id = R.id.dubstep;
      ImageView dubstep = ViewBindings.findChildViewById(rootView, id);
      if (dubstep == null) {
        break missingId;
      }

      id = R.id.eqBtnLay;
      LinearLayout eqBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (eqBtnLay == null) {
        break missingId;
      }

      id = R.id.eqlizerLay;
      RelativeLayout eqlizerLay = ViewBindings.findChildViewById(rootView, id);
      if (eqlizerLay == null) {
        break missingId;
      }

      id = R.id.equlizer_btn;
      ImageView equlizerBtn = ViewBindings.findChildViewById(rootView, id);
      if (equlizerBtn == null) {
        break missingId;
      }

      id = R.id.filth_wobble;
      ImageView filthWobble = ViewBindings.findChildViewById(rootView, id);
      if (filthWobble == null) {
        break missingId;
      }

      id = R.id.groov;
      ImageView groov = ViewBindings.findChildViewById(rootView, id);
      if (groov == null) {
        break missingId;
      }

      id = R.id.lets_go;
      ImageView letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      // The R.id constant keeps the underscores of loop_1_2A. Searching the Java code for loop12A
      // finds this local and the field, but not the id.
      id = R.id.loop_1_2A;
      TextView loop12A = ViewBindings.findChildViewById(rootView, id);
      if (loop12A == null) {
        break missingId;
      }

      id = R.id.loop_1_2B;
      TextView loop12B = ViewBindings.findChildViewById(rootView, id);
      if (loop12B == null) {
        break missingId;
      }

      id = R.id.loop1_4A;
      TextView loop14A = ViewBindings.findChildViewById(rootView, id);
      if (loop14A == null) {
        break missingId;
      }

      id = R.id.loop1_4B;
      TextView loop14B = ViewBindings.findChildViewById(rootView, id);
      if (loop14B == null) {
        break missingId;
      }

      id = R.id.loop1A;
      TextView loop1A = ViewBindings.findChildViewById(rootView, id);
      if (loop1A == null) {
        break missingId;
      }

      id = R.id.loop1B;
      TextView loop1B = ViewBindings.findChildViewById(rootView, id);
      if (loop1B == null) {
        break missingId;
      }

      id = R.id.loop2A;
      TextView loop2A = ViewBindings.findChildViewById(rootView, id);
      if (loop2A == null) {
        break missingId;
      }

      id = R.id.loop2B;
      TextView loop2B = ViewBindings.findChildViewById(rootView, id);
      if (loop2B == null) {
        break missingId;
      }

      id = R.id.loop4A;
      TextView loop4A = ViewBindings.findChildViewById(rootView, id);
      if (loop4A == null) {
        break missingId;
      }

      id = R.id.loop4B;
      TextView loop4B = ViewBindings.findChildViewById(rootView, id);
      if (loop4B == null) {
        break missingId;
      }

      id = R.id.loop8A;
      TextView loop8A = ViewBindings.findChildViewById(rootView, id);
      if (loop8A == null) {
        break missingId;
      }

      id = R.id.loop8B;
      TextView loop8B = ViewBindings.findChildViewById(rootView, id);
      if (loop8B == null) {
        break missingId;
      }

      id = R.id.loopCountA;
      TextView loopCountA = ViewBindings.findChildViewById(rootView, id);
      if (loopCountA == null) {
        break missingId;
      }

      id = R.id.loopCountB;
      TextView loopCountB = ViewBindings.findChildViewById(rootView, id);
      if (loopCountB == null) {
        break missingId;
      }

      id = R.id.loopIN_A;
      TextView loopINA = ViewBindings.findChildViewById(rootView, id);
      if (loopINA == null) {
        break missingId;
      }

      id = R.id.loopIN_B;
      TextView loopINB = ViewBindings.findChildViewById(rootView, id);
      if (loopINB == null) {
        break missingId;
      }

      id = R.id.loopLay;
      RelativeLayout loopLay = ViewBindings.findChildViewById(rootView, id);
      if (loopLay == null) {
        break missingId;
      }

      id = R.id.loop_Out_A;
      TextView loopOutA = ViewBindings.findChildViewById(rootView, id);
      if (loopOutA == null) {
        break missingId;
      }

      id = R.id.loop_Out_B;
      TextView loopOutB = ViewBindings.findChildViewById(rootView, id);
      if (loopOutB == null) {
        break missingId;
      }

      id = R.id.loopbtnlayA;
      LinearLayout loopbtnlayA = ViewBindings.findChildViewById(rootView, id);
      if (loopbtnlayA == null) {
        break missingId;
      }

      id = R.id.loopbtnlayB;
      LinearLayout loopbtnlayB = ViewBindings.findChildViewById(rootView, id);
      if (loopbtnlayB == null) {
        break missingId;
      }

      id = R.id.middleLay;
      RelativeLayout middleLay = ViewBindings.findChildViewById(rootView, id);
      if (middleLay == null) {
        break missingId;
      }

      id = R.id.musicA;
      ImageView musicA = ViewBindings.findChildViewById(rootView, id);
      if (musicA == null) {
        break missingId;
      }

      id = R.id.musicB;
      ImageView musicB = ViewBindings.findChildViewById(rootView, id);
      if (musicB == null) {
        break missingId;
      }

      id = R.id.nextA;
      ImageView nextA = ViewBindings.findChildViewById(rootView, id);
      if (nextA == null) {
        break missingId;
      }

      id = R.id.nextB;
      ImageView nextB = ViewBindings.findChildViewById(rootView, id);
      if (nextB == null) {
        break missingId;
      }

      id = R.id.nextBtnLayA;
      RelativeLayout nextBtnLayA = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLayA == null) {
        break missingId;
      }

      id = R.id.nextBtnLayB;
      RelativeLayout nextBtnLayB = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLayB == null) {
        break missingId;
      }

      id = R.id.oh_yeah;
      ImageView ohYeah = ViewBindings.findChildViewById(rootView, id);
      if (ohYeah == null) {
        break missingId;
      }

      id = R.id.other_btn;
      ImageView otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.otherSoundLay;
      RelativeLayout otherSoundLay = ViewBindings.findChildViewById(rootView, id);
      if (otherSoundLay == null) {
        break missingId;
      }

      id = R.id.playA;
      ImageView playA = ViewBindings.findChildViewById(rootView, id);
      if (playA == null) {
        break missingId;
      }

      id = R.id.playB;
      ImageView playB = ViewBindings.findChildViewById(rootView, id);
      if (playB == null) {
        break missingId;
      }

      id = R.id.previousA;
      ImageView previousA = ViewBindings.findChildViewById(rootView, id);
      if (previousA == null) {
        break missingId;
      }

      id = R.id.previousB;
      ImageView previousB = ViewBindings.findChildViewById(rootView, id);
      if (previousB == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      ImageView repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.repeatimgA;
      ImageView repeatimgA = ViewBindings.findChildViewById(rootView, id);
      if (repeatimgA == null) {
        break missingId;
      }

      id = R.id.repeatimgB;
      ImageView repeatimgB = ViewBindings.findChildViewById(rootView, id);
      if (repeatimgB == null) {
        break missingId;
      }

      id = R.id.resetA;
      ImageView resetA = ViewBindings.findChildViewById(rootView, id);
      if (resetA == null) {
        break missingId;
      }

      id = R.id.resetB;
      ImageView resetB = ViewBindings.findChildViewById(rootView, id);
      if (resetB == null) {
        break missingId;
      }

      id = R.id.s1Lay;
      LinearLayout s1Lay = ViewBindings.findChildViewById(rootView, id);
      if (s1Lay == null) {
        break missingId;
      }

      id = R.id.s2Lay;
      LinearLayout s2Lay = ViewBindings.findChildViewById(rootView, id);
      if (s2Lay == null) {
        break missingId;
      }

      id = R.id.s3Lay;
      LinearLayout s3Lay = ViewBindings.findChildViewById(rootView, id);
      if (s3Lay == null) {
        break missingId;
      }

      id = R.id.s4Lay;
      LinearLayout s4Lay = ViewBindings.findChildViewById(rootView, id);
      if (s4Lay == null) {
        break missingId;
      }

      id = R.id.s5Lay;
      LinearLayout s5Lay = ViewBindings.findChildViewById(rootView, id);
      if (s5Lay == null) {
        break missingId;
      }

      id = R.id.s6Lay;
      LinearLayout s6Lay = ViewBindings.findChildViewById(rootView, id);
      if (s6Lay == null) {
        break missingId;
      }

      id = R.id.seekbarA;
      SeekBar seekbarA = ViewBindings.findChildViewById(rootView, id);
      if (seekbarA == null) {
        break missingId;
      }

      id = R.id.seekbarB;
      SeekBar seekbarB = ViewBindings.findChildViewById(rootView, id);
      if (seekbarB == null) {
        break missingId;
      }

      id = R.id.soundLay;
      RelativeLayout soundLay = ViewBindings.findChildViewById(rootView, id);
      if (soundLay == null) {
        break missingId;
      }

      id = R.id.tempoA;
      SeekBar tempoA = ViewBindings.findChildViewById(rootView, id);
      if (tempoA == null) {
        break missingId;
      }

      id = R.id.tempoA_Layout;
      LinearLayout tempoALayout = ViewBindings.findChildViewById(rootView, id);
      if (tempoALayout == null) {
        break missingId;
      }

      id = R.id.tempoB;
      SeekBar tempoB = ViewBindings.findChildViewById(rootView, id);
      if (tempoB == null) {
        break missingId;
      }

      id = R.id.tempoB_Layout;
      LinearLayout tempoBLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempoBLayout == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.trackNameA;
      TextView trackNameA = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA == null) {
        break missingId;
      }

      id = R.id.trackNameA1;
      TextView trackNameA1 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA1 == null) {
        break missingId;
      }

      id = R.id.trackNameA2;
      TextView trackNameA2 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA2 == null) {
        break missingId;
      }

      id = R.id.trackNameA3;
      TextView trackNameA3 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA3 == null) {
        break missingId;
      }

      id = R.id.trackNameB;
      TextView trackNameB = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB == null) {
        break missingId;
      }

      id = R.id.trackNameB1;
      TextView trackNameB1 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB1 == null) {
        break missingId;
      }

      id = R.id.trackNameB2;
      TextView trackNameB2 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB2 == null) {
        break missingId;
      }

      id = R.id.trackNameB3;
      TextView trackNameB3 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB3 == null) {
        break missingId;
      }

      id = R.id.vocal_wub;
      ImageView vocalWub = ViewBindings.findChildViewById(rootView, id);
      if (vocalWub == null) {
        break missingId;
      }

      id = R.id.vocals;
      ImageView vocals = ViewBindings.findChildViewById(rootView, id);
      if (vocals == null) {
        break missingId;
      }

      id = R.id.volA_Layout;
      LinearLayout volALayout = ViewBindings.findChildViewById(rootView, id);
      if (volALayout == null) {
        break missingId;
      }

      id = R.id.volB_Layout;
      LinearLayout volBLayout = ViewBindings.findChildViewById(rootView, id);
      if (volBLayout == null) {
        break missingId;
      }

      id = R.id.volumeA;
      SeekBar volumeA = ViewBindings.findChildViewById(rootView, id);
      if (volumeA == null) {
        break missingId;
      }

      id = R.id.volumeB;
      SeekBar volumeB = ViewBindings.findChildViewById(rootView, id);
      if (volumeB == null) {
        break missingId;
      }

      // The local is typed VuMeterView, so the cast to the app's class happens on this assignment.
      // A layout that declares a plain View for vumeterA fails here rather than at the null check.
      id = R.id.vumeterA;
      VuMeterView vumeterA = ViewBindings.findChildViewById(rootView, id);
      if (vumeterA == null) {
        break missingId;
      }

      id = R.id.vumeterB;
      VuMeterView vumeterB = ViewBindings.findChildViewById(rootView, id);
      if (vumeterB == null) {
        break missingId;
      }

      id = R.id.wassup;
      ImageView wassup = ViewBindings.findChildViewById(rootView, id);
      if (wassup == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier check passed, so
      // every argument is non-null.
      id = R.id.wobble;
      ImageView wobble = ViewBindings.findChildViewById(rootView, id);
      if (wobble == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every child lookup has passed. A root of
      // another class therefore gets through all the searches and then throws ClassCastException
      // here, not the missing-view exception.
      return new GrwinftActivityDjMixerBinding((RelativeLayout) rootView, A, A1, A2, A3, A4, A5, A6,
          A7, A8, B, B1, B2, B3, B4, B5, B6, B7, B8, SeekbarEqA1, SeekbarEqA2, SeekbarEqA3,
          SeekbarEqA4, SeekbarEqA5, SeekbarEqB1, SeekbarEqB2, SeekbarEqB3, SeekbarEqB4,
          SeekbarEqB5, ahYeah, back, bottomLay, btmSeekbar, btn1ALay, btn1BLay, btn2ALay, btn2BLay,
          btnA, btnB, clearA, clearB, closeA1, closeA2, closeA3, closeA4, closeA5, closeA6,
          closeA7, closeA8, closeB1, closeB2, closeB3, closeB4, closeB5, closeB6, closeB7, closeB8,
          countLayA, countLayB, crowd, cuseBtn, cuseLay, defaultLay, dirtyWub, disk1, disk2, drop,
          dubSiren, dubstep, eqBtnLay, eqlizerLay, equlizerBtn, filthWobble, groov, letsGo, loop12A,
          loop12B, loop14A, loop14B, loop1A, loop1B, loop2A, loop2B, loop4A, loop4B, loop8A, loop8B,
          loopCountA, loopCountB, loopINA, loopINB, loopLay, loopOutA, loopOutB, loopbtnlayA,
          loopbtnlayB, middleLay, musicA, musicB, nextA, nextB, nextBtnLayA, nextBtnLayB, ohYeah,
          otherBtn, otherSoundLay, playA, playB, previousA, previousB, record, repeatBtn, repeatimgA,
          repeatimgB, resetA, resetB, s1Lay, s2Lay, s3Lay, s4Lay, s5Lay, s6Lay, seekbarA, seekbarB,
          soundLay, tempoA, tempoALayout, tempoB, tempoBLayout, topLay, trackNameA, trackNameA1,
          trackNameA2, trackNameA3, trackNameB, trackNameB1, trackNameB2, trackNameB3, vocalWub,
          vocals, volALayout, volBLayout, volumeA, volumeB, vumeterA, vumeterB, wassup, wobble);
    }
    // The name comes back in package:type/entry form, for example com.dorneno.djmusicmixer:id/A.
    // This names the id in the layout XML, not the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if closeB3 were the first absent id, id would still hold R.id.closeB3, and the
    // message would end with id/closeB3 after the package part. The exception type is
    // NullPointerException, so callers that catch it see a missing view, not a bad argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
