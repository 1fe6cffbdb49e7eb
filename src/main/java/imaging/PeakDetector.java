/*
 * Keeps an image source, a byte buffer and a 32-bin histogram, and finds a threshold in a
 * histogram. It takes the tallest bin, then a second peak weighted by squared distance from it,
 * and returns the best-scoring bin between them, multiplied by 8.
 */
package imaging;

import scan.ImageSource;
import scan.ScanException;
import com.google.zxing.common.BitMatrix;

/**
 * Holds an image source and a 32 entry histogram, and locates the valley between the two
 * strongest peaks of a histogram.
 */
public final class PeakDetector {
   
   /**
    * One shared zero-length array, so a new detector's buffer starts out non-null.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];

   public final ImageSource source;
   public byte[] buffer;
   public final int[] samples;
   public BitMatrix status;
   
   /**
    * Creates a new PeakDetector.
    * 
    * @param source the image source
    */
	public PeakDetector(ImageSource source) {
		this.source = source;
		this.buffer = EMPTY_BYTES;
	    // With 32 bins, findPeakOffset needs peaks more than 32 / 16 = 2 bins apart and returns at
	    // most 31 << 3 = 248.
	    this.samples = new int[32];   
	}

	/**
	 * Finds the deepest valley between the two strongest peaks of the given histogram.
	 * 
	 * @return position of the valley, multiplied by 8
	 * @throws ScanException if the two peaks are too close together
	 */
	  public static int findPeakOffset(int[] samples) throws ScanException {
	    // First, find the absolute maximum, and the position of the maximum
	    int maxPos = 0;
	    int maxVal = 0;
	    int total = 0;
	    int start = 0;
	    int max = samples.length;
	    for (int i = 0; i < max; i++) {
	      int cur = samples[i];
	      if (cur > maxVal) {
	        maxPos = i;
	        maxVal = cur;
	      }
	      // total ends equal to the highest bin value and is the ceiling that the valley score
	      // measures depth against.
	      if (cur > total) {
	        total = cur;
	      }
	    }

	    // Second, find the position whose value times its squared distance to maxPos is largest
	    int skewPos = 0;
	    max = 0;
	    for (int i = start; i < samples.length; i++) {
	      int d = (i - maxPos);
	      int cur = samples[i] * d * d;
	      if (cur > max) {
	        skewPos = i;
	        max = cur;
	      }
	    }

	    // Order maxPos and skewPos
	    if (maxPos > skewPos) {
	      int temp = maxPos;
	      maxPos = skewPos;
	      skewPos = temp;
	    }

	    // Fail if the two peaks are too close together
	    if (skewPos - maxPos <= samples.length / 16) {
	      throw ScanException.INSTANCE;
	    }

	    // Third, find the position between the peaks that is lowest and farthest from both
	    int midPos = skewPos - 1;
	    // A bin as tall as the highest scores 0, which still beats -1, so midPos always takes a
	    // candidate; because the test is strict, ties keep the higher position.
	    max = -1; // We allow flat zones
	    for (int i = midPos; i > maxPos; i--) {
	      int d = i - maxPos;
	      int cur = d * d * (skewPos - i) * (total - samples[i]);
	      if (cur > max) {
	        midPos = i;
	        max = cur;
	      }
	    }

	    // For example, with peaks at 4 and 20, bins 19 down to 5 are scored, and a winning bin 12
	    // returns 96.
	    return midPos << 3; // scaled by 8
	  }
	}
