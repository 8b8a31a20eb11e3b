// Stand-in for Matisse: the image loader a picker draws its thumbnails with (the system picker used here draws its own).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
