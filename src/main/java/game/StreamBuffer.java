/*
 * Wraps an in-memory byte stream in one of two modes: built from a byte array, it reads that data
 * through getInput and hands the array to Config.recordMessage, while built from a kind alone, it
 * collects what is written to getOutput, which getBytes returns as a new array.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer {
   public byte kind;
   private ByteArrayOutputStream outBuffer = null;
   private ByteArrayInputStream inBuffer = null;
   private DataInputStream input = null;
   private DataOutputStream output = null;

   static {
      Static.regClass(30);
   }

   public StreamBuffer(byte kind, byte[] data) {
      this.kind = kind;
      this.inBuffer = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.inBuffer);
      Config.recordMessage(kind, data);
   }

   /**
    * Closes whichever stream this mode created and ignores any IOException.
    */
   public final void close() {
      try {
         if(this.input != null) {
            this.input.close();
         }

         if(this.output != null) {
            this.output.close();
         }
      } catch (IOException ignored) {
         ;
      }

   }

   public final DataOutputStream getOutput() {
      return this.output;
   }

   public final DataInputStream getInput() {
      return this.input;
   }

   /**
    * Leaves both streams null, so getInput and getOutput return null.
    */
   public StreamBuffer() {
      this.input = null;
   }

   public StreamBuffer(byte kind) {
      this.kind = kind;
      this.outBuffer = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.outBuffer);
   }

   public final byte[] getBytes() {
      return this.outBuffer.toByteArray();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
