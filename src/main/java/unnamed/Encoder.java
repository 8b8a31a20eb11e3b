/*
 * Reports an encoding mode and writes its encoding into a target.
 */
package unnamed;

interface Encoder {
	int getEncodingMode();
	
	void encode(EncodeTarget encodeTarget);
}
