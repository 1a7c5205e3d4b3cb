#!/bin/sh
# Placeholder sounds and music for src/main/assets: short plain tones made with Debian's sox.
set -e
cd "$(dirname "$0")/../src/main/assets"
mkdir -p sounds music
# tone NAME SECONDS SYNTH-ARGS...: mono, 11025 Hz, faded out
tone() { n=$1; d=$2; shift 2; sox -n -r 11025 -c 1 -C 0 "$n" synth "$d" "$@" fade 0 "$d" 0.03 vol 0.5; }
tone sounds/click.ogg 0.05 square 900
tone sounds/click2.ogg 0.05 square 650
tone sounds/chime2.ogg 0.4 sine 1320
tone sounds/rustle.ogg 0.25 pinknoise
tone sounds/crunch.ogg 0.15 brownnoise
tone sounds/jump.ogg 0.2 sine 300-900
tone sounds/coins.ogg 0.3 square 1500-2200
tone sounds/boing.ogg 0.3 sine 500-150
tone sounds/celebration.ogg 0.8 triangle 523-1046
tone sounds/ding.ogg 0.3 sine 1760
sox -n -r 11025 -c 1 -C 0 music/carefree.ogg synth 0.4 sine 392 : synth 0.4 sine 440 : synth 0.4 sine 494 : synth 0.4 sine 523 : synth 0.8 sine 392 vol 0.3
