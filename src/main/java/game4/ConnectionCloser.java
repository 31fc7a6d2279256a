/*
 * Watchdog for Connection2: it waits 20 seconds, and if the shared connection is still connecting,
 * it closes it, records a timeout, clears both connection flags and calls the handler's
 * connectionLost().
 */
package game4;

import javax.microedition.io.Connection;

// Closes the connection if it is still connecting after 20 seconds.
public final class ConnectionCloser implements Runnable
{
  static
  {
    Static.regClass(8);
    cinitclone();
  }

  public final void run()
  {
    try
    {
      // An interrupt ends the wait early and the check below runs at once.
      Thread.sleep(20000L);
    }
    catch (InterruptedException e)
    {
    }
    if (Connection2.instance.connecting)
    {
      // Errors from close are ignored so that the state flags are still reset and the handler is
      // still told.
      try
      {
        ((Connection)Connection2.instance.connection).close();
      }
      catch (Exception e)
      {
      }
      Connection2.timedOut = true;
      Connection2.instance.connecting = false;
      Connection2.instance.connected = false; // force closed connection state
      Connection2.instance.handler.connectionLost();
    }
  }

  ConnectionCloser()
  {
  }

  public static void cinitclone()
  {

  }

  public static void clears()
  {

  }
}
