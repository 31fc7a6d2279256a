/*
 * Wraps an in-memory byte stream in a Data stream for either writing or reading, tagged with a
 * type byte. The one-argument constructor sets up a writer whose bytes toBytes returns. The
 * two-argument constructor sets up a reader over the given data and passes type and data to
 * Account.register, and the no-argument one leaves every stream null.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamPair {
   public byte type;
   private ByteArrayInputStream inBuffer;
   private DataOutputStream output;
   private ByteArrayOutputStream outBuffer;
   private DataInputStream input;

   public final DataInputStream getInput() {
      return this.input;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final DataOutputStream getOutput() {
      return this.output;
   }

   /**
    * Needs an instance built by the one-argument constructor, the only one that creates outBuffer.
    */
   public final byte[] toBytes() {
      return this.outBuffer.toByteArray();
   }

   public static void clears() {
   }

   /**
    * Closes whichever of the two streams exists; an IOException is ignored, so close never throws
    * it.
    */
   public final void close() {
      try {
         if (isNotNull(this.input)) {
            this.input.close();
         }

         if (!isNotNull(this.output)) {
            return;
         }

         this.output.close();
      } catch (IOException e) {
         "".length();
      }

   }

   static {
      Static.regClass(30);
      cinitclone();
   }

   public StreamPair(byte type) {
      this.outBuffer = null;
      this.output = null;
      this.inBuffer = null;
      this.input = null;
      this.type = type;
      this.outBuffer = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.outBuffer);
   }

   public StreamPair(byte type, byte[] data) {
      this.outBuffer = null;
      this.output = null;
      this.inBuffer = null;
      this.input = null;
      this.type = type;
      this.inBuffer = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.inBuffer);
      // Runs after the reader is ready, with the same type and data it was built from.
      Account.register(type, data);
   }

   public StreamPair() {
      this.outBuffer = null;
      this.output = null;
      this.inBuffer = null;
      this.input = null;
   }

   public static void cinitclone() {
   }
}
