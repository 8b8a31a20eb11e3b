/*
 * Wraps a ParcelCreator as Android's Parcelable.ClassLoaderCreator. Both createFromParcel
 * overloads delegate to the wrapped creator, and the single-argument one passes a null class
 * loader. NewArray is forwarded unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建实现了 {@link Parcelable.Creator} 接口的对象
 * 
 */
@Deprecated
public final class ParcelableCreators {

	/**
	 * Private constructor, so the class is used only through its static factory.
	 */
	private ParcelableCreators() {
	}

	@Deprecated
	public static <T> Parcelable.Creator<T> newCreator(ParcelCreator<T> creator) {
		return new ClassLoaderCreatorAdapter<>(creator);
	}

	static class ClassLoaderCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
		private final ParcelCreator<T> creator;

		ClassLoaderCreatorAdapter(ParcelCreator<T> creator) {
			this.creator = creator;
		}

		@Override
		public T createFromParcel(Parcel in) {
			return creator.createFromParcel(in, null);
		}

		@Override
		public T[] newArray(int size) {
			return creator.newArray(size);
		}

		@Override
		public T createFromParcel(Parcel in, ClassLoader loader) {
			return creator.createFromParcel(in, loader);
		}
	}
}
