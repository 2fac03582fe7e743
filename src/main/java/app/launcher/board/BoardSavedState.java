/*
 * Saves the board's current column across view state restoration, writing it into the parcel after
 * the parent view state.
 */
package app.launcher.board;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelCreator;

/** Saved state holder for {@link com.woxthebox.draglistview.BoardView}. */
public final class BoardSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<BoardSavedState> CREATOR = new ParcelCreator(27);
    public int column;

    public BoardSavedState(Parcel parcel) {
        super(parcel);
        // The column is read right after the base state, matching the order in which writeToParcel
        // writes it.
        this.column = parcel.readInt();
    }

    public BoardSavedState(Parcelable parcelable) {
        // column stays 0 until the caller sets it.
        super(parcelable);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i9) {
        super.writeToParcel(parcel, i9);
        parcel.writeInt(this.column);
    }
}
