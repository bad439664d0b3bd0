/*
 * Turns a section buffer into a ParseResult, with the branch fixed by the kind given at
 * construction. Kind 0 checks the first byte for 116 and then walks the section's application loop
 * with a BitReader. In each application it joins a URL base from a tag 2 descriptor with a URL
 * extension from a tag 21 descriptor into an AitEntry. It returns null on any other first byte, or
 * when no application yields both parts. Any other kind wraps one TableEntry that readTableEntry
 * reads from the buffer's bytes up to its limit.
 */
package app.ait;

import parser.BaseParser;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import metadata.Certification;
import metadata.ParseResult;

import util.BitReader;
import util.ByteReader;

import charsets.CharsetConstants;

import decoding.ParseContext;

import tables.TableEntry;

public final class AitTableParser extends BaseParser {
    /**
     * 0 selects the section branch; every other value selects the single TableEntry branch.
     */
    public final int kind;

    public AitTableParser(int i) {
        super();
        this.kind = i;
    }

    public static TableEntry readTableEntry(ByteReader byteReader) {
        // both strings are required to be present
        String firstText = byteReader.readString();
        // Dereferencing the string throws a NullPointerException when readString yields null.
        firstText.getClass();
        String secondText = byteReader.readString();
        secondText.getClass();
        long firstNumber = byteReader.readLong();
        long secondNumber = byteReader.readLong();
        // The payload is every byte from the current position to the limit, so it has to be taken
        // after the fixed fields; a reader already at the limit gives an empty array.
        byte[] payload = Arrays.copyOfRange(byteReader.data, byteReader.position, byteReader.limit);
        return new TableEntry(firstText, secondText, firstNumber, secondNumber, payload);
    }

    @Override
    public final ParseResult parse(ParseContext parseContext, ByteBuffer byteBuffer) {
        switch (this.kind) {
            case 0:
                if (byteBuffer.get() == (byte) 116) {
                    BitReader bitReader = new BitReader(byteBuffer.array(), byteBuffer.limit());
                    bitReader.skipBits(12);
                    int sectionLength = bitReader.readBits(12);
                    // The end leaves out the last 4 bytes of the section; e.g. a length of 100
                    // read when the byte position is 3 gives an end of 99.
                    int sectionEnd = (sectionLength + bitReader.getBytePosition()) - 4;
                    bitReader.skipBits(44);
                    // A 12-bit byte count is read and that many bytes are skipped, followed by the
                    // 16 bits that come before the application loop.
                    bitReader.skipBytes(bitReader.readBits(12));
                    bitReader.skipBits(16);
                    List arrayList = new ArrayList();
                    while (bitReader.getBytePosition() < sectionEnd) {
                        bitReader.skipBits(48);
                        int controlCode = bitReader.readBits(8);
                        bitReader.skipBits(4);
                        int descriptorsLength = bitReader.readBits(12);
                        int descriptorsEnd = bitReader.getBytePosition() + descriptorsLength;
                        // Both parts are reset for each application, so a base from one
                        // application never joins an extension from another.
                        String urlBase = null;
                        String urlExtension = null;
                        while (bitReader.getBytePosition() < descriptorsEnd) {
                            int descriptorTag = bitReader.readBits(8);
                            int descriptorLength = bitReader.readBits(8);
                            int descriptorEnd = bitReader.getBytePosition() + descriptorLength;
                            if (descriptorTag == 2) {
                                int protocolId = bitReader.readBits(16);
                                bitReader.skipBits(8);
                                // Only protocol 3 is read: each URL base is length-prefixed and
                                // followed by a count of length-prefixed extensions, which are
                                // skipped; with several bases the last one is kept.
                                if (protocolId == 3) {
                                    while (bitReader.getBytePosition() < descriptorEnd) {
                                        int urlBaseLength = bitReader.readBits(8);
                                        Charset charset = CharsetConstants.charset;
                                        byte[] urlBaseBytes = new byte[urlBaseLength];
                                        bitReader.readBytes(urlBaseBytes, urlBaseLength);
                                        urlBase = new String(urlBaseBytes, charset);
                                        int extensionCount = bitReader.readBits(8);
                                        for (int i = 0; i < extensionCount; i++) {
                                            bitReader.skipBytes(bitReader.readBits(8));
                                        }
                                    }
                                }
                            } else if (descriptorTag == 21) {
                                Charset charset2 = CharsetConstants.charset;
                                byte[] extensionBytes = new byte[descriptorLength];
                                bitReader.readBytes(extensionBytes, descriptorLength);
                                urlExtension = new String(extensionBytes, charset2);
                            }
                            // Seeking to the descriptor end (bytes times 8, since the position is
                            // in bits) skips unknown tags and any bytes a branch left unread.
                            bitReader.setPosition(descriptorEnd * 8);
                        }
                        bitReader.setPosition(descriptorsEnd * 8);
                        if (urlBase != null && urlExtension != null) {
                            arrayList.add(new AitEntry(controlCode, urlBase.concat(urlExtension)));
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        return new ParseResult(arrayList);
                    }
                }
                return null;
            default:
                return new ParseResult(new Certification[]{readTableEntry(new ByteReader(byteBuffer.array(), byteBuffer.limit()))});
        }
    }
}
