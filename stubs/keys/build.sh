#!/usr/bin/env bash
# Builds the stand-in "keys" library: keys.properties -> <out>/keys/keys.h -> <out>/libkeys.so.
# usage: stubs/keys/build.sh <out dir> <java home>     (run by Maven, exec-maven-plugin, from the base dir)
set -euo pipefail
OUT=$1
JAVA_HOME=$2
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$OUT/keys"
# "Class.getter = value" -> KEY(Class, getter, "<base64 of value>")
grep -E '^[A-Za-z]+\.[A-Za-z0-9]+[[:space:]]*=' "$HERE/keys.properties" | while IFS= read -r line; do
  key=$(printf '%s' "${line%%=*}" | tr -d '[:space:]')
  value=$(printf '%s' "${line#*=}" | sed -E 's/^[[:space:]]+//; s/[[:space:]]+$//')
  printf 'KEY(%s, %s, "%s")\n' "${key%%.*}" "${key#*.}" "$(printf '%s' "$value" | base64 -w0)"
done > "$OUT/keys/keys.h"
# every native getter the app declares needs a value
for cls in helper Product ProfileFragment Quiz Refer TradeFragment; do
  src=src/main/java/com/vellenor/miles/$cls.java
  [ -f "$src" ] || continue
  for getter in $(grep -oE 'native String [A-Za-z0-9_]+' "$src" | awk '{print $3}'); do
    grep -q "^KEY($cls, $getter," "$OUT/keys/keys.h" || { echo "stubs/keys/keys.properties: no $cls.$getter" >&2; exit 1; }
  done
done
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -I"$OUT/keys" \
  -o "$OUT/libkeys.so" "$HERE/keys.c"
