#!/usr/bin/env bash
# Starts MainActivity in Robolectric and sends each call: bash start.sh CHANNEL METHOD JSON [CHANNEL METHOD JSON ...]
cd "$(dirname "$0")" || exit 1
props=()
i=0
for arg in "$@"; do
  props+=("-Dstart.$i=$arg")
  i=$((i + 1))
done
mvn -q -B -Dstyle.color=never test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "${props[@]}" 2>&1 | grep -v "WARN: Android SDK 3[67] requires"
exit "${PIPESTATUS[0]}"
