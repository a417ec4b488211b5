// Stand-in for the vivo push SDK, which no registry serves: the answer to turnOnPush, 0 when
// push was turned on.
package com.vivo.push;

public interface IPushActionListener {
  void onStateChanged(int state);
}
