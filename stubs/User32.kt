// Stand-in for Windows' user32, for the tests.
package com.sun.jna.platform.win32

private val styles = HashMap<WinDef.HWND, Int>()

interface User32 {
    // Ignores nIndex, which in Windows selects the value read.
    fun GetWindowLong(hWnd: WinDef.HWND, nIndex: Int) = styles[hWnd] ?: 0
    fun SetWindowLong(hWnd: WinDef.HWND, nIndex: Int, dwNewLong: Int) = styles.put(hWnd, dwNewLong) ?: 0
    fun SetLayeredWindowAttributes(hWnd: WinDef.HWND, crKey: Int, bAlpha: Byte, dwFlags: Int) =
        GetWindowLong(hWnd, WinUser.GWL_EXSTYLE) and WinUser.WS_EX_LAYERED != 0

    companion object { @JvmField val INSTANCE = object : User32 {} }
}
