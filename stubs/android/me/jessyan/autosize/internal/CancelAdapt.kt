// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize, not served here): the marker interface
// for screens that opt out of density adaptation; nothing adapts here, so it only marks.
package me.jessyan.autosize.internal

interface CancelAdapt
