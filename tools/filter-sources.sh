#!/usr/bin/env bash
# Copies src/main/java to <out>, less the files and folders that build-excludes.txt names
# (one path under src/main/java a line; blank lines and # comments are skipped).
# Usage: filter-sources.sh <basedir> <out>
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-excludes.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${OUT:?}/$f"; fi
done
