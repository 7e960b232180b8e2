package dvb.ait;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import jf.d0_2;

import ke.a_2;
import ke.e_2;
import ke.h_2;

import wi.d_2;

/**
 * Turns one DVB AIT section into a list of AitEntry. It yields null when the table id does not
 * match or no application has a complete URL.
 */
public final class AitParser extends h_2 {
  @Override
  protected a_2 b(e_2 inputBuffer, ByteBuffer buffer) {
    // The first byte is the table id. Only 0x74 is parsed; any other table gives null.
    if (buffer.get() == (byte) 0x74) {
      // The bit reader is built over the whole backing array up to the limit, so the table id byte
      // read above is part of it again.
      d0_2 sectionData = new d0_2(buffer.array(), buffer.limit());
      return parseAitSection(sectionData);
    }
    // Null, not an empty result, for sections that are not AIT.
    return null;
  }

  private static a_2 parseAitSection(d0_2 data) {
    // skip the table header, then the common descriptors

    data.r(12);
    // The 12 bits skipped first are the 8-bit table id plus 4 flag and reserved bits, which sit
    // ahead of this 12-bit length.
    int sectionLength = data.h(12);
    // section_length counts the bytes after it, including the trailing 4-byte CRC, so the loop
    // stops before the CRC. E.g. with the length read by byte 3 and a length of 100, the loop ends
    // at byte 99.
    int loopMaxPos = data.d() + sectionLength - 4 /* CRC */;
    // These 44 bits plus the 12-bit length below end on a byte boundary (24 + 44 + 12 = 80 bits),
    // so the common descriptors can be stepped over as whole bytes.
    data.r(16 /* common_id */
        + 2 /* reserved */
        + 5 /* version_number */
        + 1 /* current_next_indicator */
        + 8 /* section_number */
        + 8 /* last_section_number */
        + 4 /* reserved */);
    int commonDescriptorLength = data.h(12);
    // Common descriptors are not read; only their length matters.
    data.s(commonDescriptorLength);
    // These 16 bits hold reserved bits and the application loop length. That length goes unused
    // because the loop is bounded by the section length instead.
    data.r(16); // skip to the application loop

    List<a_2.b_2> applicationList = new ArrayList<>();
    // Each pass handles one application and adds at most one entry.
    while (data.d() < loopMaxPos) {
      // organisation_id 32b
      // application_id 16b
      // application_control_code 8b
      // reserved 4b
      // application_descriptors_loop_length 12b
      //          | application_descriptors_loop_byte_length * 8b
      data.r(32 + 16);
      // Kept as the raw 8-bit value, 0 to 255, with no check against known codes.
      int applicationControlCode = data.h(8);
      data.r(4);
      int applicationDescriptorsLoopLength = data.h(12);
      // The descriptor loop length is in bytes, so this end position is a byte offset like the one
      // it is added to.
      int nextDescriptorLoopPos = data.d() + applicationDescriptorsLoopLength;

      String baseUrl = null;
      String appSuffix = null;
      while (data.d() < nextDescriptorLoopPos) {
        // descriptor_tag 8b
        // descriptor_length 8b
        //          | N * 8b
        int descriptorTag = data.h(8);
        int descriptorLength = data.h(8);
        // Recorded before the body is read, so the jump below lands on the next descriptor
        // whatever the branch consumed.
        int nextDescriptorPos = data.d() + descriptorLength;

        if (descriptorTag == 0x02 /* transport_protocol_descriptor */) {
          // Only protocol 3 yields a base URL. Other protocols leave baseUrl unset, and the
          // application is then dropped unless another descriptor supplies one.
          int protocolId = data.h(16);
          data.r(8 /* transport_protocol_label */);
          switch (protocolId) {
            case 3: /* HTTP */
              // The selector may list several URLs. Each one overwrites baseUrl, so the last wins.
              while (data.d() < nextDescriptorPos) {
                int baseUrlLength = data.h(8);
                baseUrl = data.l(baseUrlLength, d_2.a);
                int urlExtensionCount = data.h(8);
                for (int i = 0; i < urlExtensionCount; i++) {
                  // URL extensions are skipped, not kept.
                  int extensionLength = data.h(8);
                  data.s(extensionLength);
                }
              }
              break;
            default:
              // ignore other protocols
              break;
          }
        } else if (descriptorTag == 0x15 /* application_descriptor */) {
          // The whole descriptor body becomes the suffix. If several such descriptors appear, the
          // last one wins.
          appSuffix = data.l(descriptorLength, d_2.a);
        }
        // Jumping to the recorded end, with the byte offset scaled by 8 (byte 40 becomes 320),
        // skips unknown tags and any bytes a branch left unread.
        data.p(nextDescriptorPos * 8);
      }
      // Same realignment at the application level, so a short or odd descriptor loop cannot shift
      // the next application's fields.
      data.p(nextDescriptorLoopPos * 8);

      // Applications missing either part are dropped without any error.
      if (baseUrl != null && appSuffix != null) {
        // The two parts are joined as they are; no separator is inserted.
        applicationList.add(new AitEntry(applicationControlCode, baseUrl + appSuffix));
      }
    }
    // Null rather than an empty result when no application had both URL parts.
    return applicationList.isEmpty() ? null : new a_2(applicationList);
  }
}
